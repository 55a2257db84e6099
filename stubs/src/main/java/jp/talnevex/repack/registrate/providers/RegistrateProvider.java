// Stand-in for Registrate's RegistrateProvider: a data provider the registrate makes for one provider type.
package jp.talnevex.repack.registrate.providers;

import net.minecraft.data.DataProvider;
import net.minecraftforge.fml.LogicalSide;

public interface RegistrateProvider extends DataProvider {
    LogicalSide getSide();
}
