// Stand-in for Registrate's RegistrateBlockstateProvider: blockstates and block models, filled by the registrate's BLOCKSTATE generators.
package jp.talnevex.repack.registrate.providers;

import jp.talnevex.repack.registrate.AbstractRegistrate;

import net.minecraft.data.PackOutput;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.fml.LogicalSide;

public class RegistrateBlockstateProvider extends BlockStateProvider implements RegistrateProvider {
    private final AbstractRegistrate<?> owner;

    public RegistrateBlockstateProvider(AbstractRegistrate<?> owner, PackOutput packOutput, ExistingFileHelper existingFileHelper) {
        super(packOutput, owner.getModid(), existingFileHelper);
        this.owner = owner;
    }

    @Override
    public LogicalSide getSide() { return LogicalSide.CLIENT; }

    @Override
    protected void registerStatesAndModels() {
        owner.genData(ProviderType.BLOCKSTATE, this);
    }

    @Override
    public String m_6055_() { return "Blockstates"; } // getName
}
