// Stand-in for Registrate's ItemEntry: a registered item.
package jp.talnevex.repack.registrate.util.entry;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class ItemEntry<T extends Item> extends RegistryEntry<T> {
    public ItemEntry(RegistryObject<T> delegate) {
        super(delegate);
    }
}
