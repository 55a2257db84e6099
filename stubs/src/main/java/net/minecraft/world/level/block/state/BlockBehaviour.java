// Stand-in for Minecraft's BlockBehaviour: the base of blocks, holding the properties they were made with.
package net.minecraft.world.level.block.state;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;

public abstract class BlockBehaviour {
    protected final BlockBehaviour.Properties properties;

    protected BlockBehaviour(BlockBehaviour.Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        final Material material;

        private Properties(Material material) {
            this.material = material;
        }

        public static BlockBehaviour.Properties m_60939_(Material material) { return new BlockBehaviour.Properties(material); } // of

        public Material material() { return material; }

        DyeColor dyeColor;
        MaterialColor materialColor;

        public static BlockBehaviour.Properties m_60926_(BlockBehaviour block) { // copy
            BlockBehaviour.Properties copy = new BlockBehaviour.Properties(block.properties.material);
            copy.dyeColor = block.properties.dyeColor;
            copy.materialColor = block.properties.materialColor;
            return copy;
        }

        public static BlockBehaviour.Properties m_60941_(Material material, DyeColor color) { // of, with a dye colour
            BlockBehaviour.Properties properties = new BlockBehaviour.Properties(material);
            properties.dyeColor = color;
            return properties;
        }

        public static BlockBehaviour.Properties m_60944_(Material material, MaterialColor color) { // of, with a map colour
            BlockBehaviour.Properties properties = new BlockBehaviour.Properties(material);
            properties.materialColor = color;
            return properties;
        }
    }
}
