/*
 * Declares a shared enum block-state property named "type", whose values come from
 * VerticalSlabType.
 */
package jp.talnevex.artansprojectcoremod.block.properties;

import net.minecraft.world.level.block.state.properties.EnumProperty;

public class ModBlockStateProperties {
    public static final EnumProperty<VerticalSlabType> VERTICAL_SLAB_TYPE = EnumProperty.m_61587_("type", VerticalSlabType.class);

}
