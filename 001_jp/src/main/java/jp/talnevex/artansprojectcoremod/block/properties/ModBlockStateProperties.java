/*
 * Holds shared block-state property constants, so blocks such as VerticalSlabBlock refer to one
 * instance of each. It declares four enum properties: slab type, pot soil, QuarterType and
 * QuarterRotationType. It also declares six boolean connection flags and two sets of eight boolean
 * quarter flags.
 */
package jp.talnevex.artansprojectcoremod.block.properties;

import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class ModBlockStateProperties {
    /**
     * The property's name is "type", and its values come from VerticalSlabType. VerticalSlabBlock
     * uses it as TYPE, so changing this string changes the state key that block carries.
     */
    public static final EnumProperty<VerticalSlabType> VERTICAL_SLAB_TYPE = EnumProperty.m_61587_("type", VerticalSlabType.class);
    /**
     * Takes its values from FlowerPotDirtType, whose m_7912_ returns lowercase names such as grass
     * or none.
     */
    public static final EnumProperty<FlowerPotDirtType> FLOWER_POT_DIRT_TYPE = EnumProperty.m_61587_("flower_pot_dirt_type", FlowerPotDirtType.class);

    /**
     * One boolean per direction: north, south, east, west, up and down, each under its own name
     * string.
     */
    public static final BooleanProperty HEXAPOD_CONNECT_NORTH_TYPE = BooleanProperty.m_61465_("hexapod_connect_north");
    public static final BooleanProperty HEXAPOD_CONNECT_SOUTH_TYPE = BooleanProperty.m_61465_("hexapod_connect_south");
    public static final BooleanProperty HEXAPOD_CONNECT_EAST_TYPE = BooleanProperty.m_61465_("hexapod_connect_east");
    public static final BooleanProperty HEXAPOD_CONNECT_WEST_TYPE = BooleanProperty.m_61465_("hexapod_connect_west");
    public static final BooleanProperty HEXAPOD_CONNECT_UP_TYPE = BooleanProperty.m_61465_("hexapod_connect_up");
    public static final BooleanProperty HEXAPOD_CONNECT_DOWN_TYPE = BooleanProperty.m_61465_("hexapod_connect_down");

    /**
     * Eight flags for four straight and four diagonal directions, the same eight names
     * QuarterDirection uses.
     */
    public static final BooleanProperty VERTICAL_QUARTER_NORTH_TYPE = BooleanProperty.m_61465_("vertical_quarter_north");
    public static final BooleanProperty VERTICAL_QUARTER_SOUTH_TYPE = BooleanProperty.m_61465_("vertical_quarter_south");
    public static final BooleanProperty VERTICAL_QUARTER_EAST_TYPE = BooleanProperty.m_61465_("vertical_quarter_east");
    public static final BooleanProperty VERTICAL_QUARTER_WEST_TYPE = BooleanProperty.m_61465_("vertical_quarter_west");
    public static final BooleanProperty VERTICAL_QUARTER_NORTH_EAST_TYPE = BooleanProperty.m_61465_("vertical_quarter_north_east");
    public static final BooleanProperty VERTICAL_QUARTER_NORTH_WEST_TYPE = BooleanProperty.m_61465_("vertical_quarter_north_west");
    public static final BooleanProperty VERTICAL_QUARTER_SOUTH_EAST_TYPE = BooleanProperty.m_61465_("vertical_quarter_south_east");
    public static final BooleanProperty VERTICAL_QUARTER_SOUTH_WEST_TYPE = BooleanProperty.m_61465_("vertical_quarter_south_west");

    /**
     * A second set of the same eight directions, with names lacking the vertical_ prefix, so every
     * string stays distinct from the set above.
     */
    public static final BooleanProperty QUARTER_NORTH_TYPE = BooleanProperty.m_61465_("quarter_north");
    public static final BooleanProperty QUARTER_SOUTH_TYPE = BooleanProperty.m_61465_("quarter_south");
    public static final BooleanProperty QUARTER_EAST_TYPE = BooleanProperty.m_61465_("quarter_east");
    public static final BooleanProperty QUARTER_WEST_TYPE = BooleanProperty.m_61465_("quarter_west");
    public static final BooleanProperty QUARTER_NORTH_EAST_TYPE = BooleanProperty.m_61465_("quarter_north_east");
    public static final BooleanProperty QUARTER_NORTH_WEST_TYPE = BooleanProperty.m_61465_("quarter_north_west");
    public static final BooleanProperty QUARTER_SOUTH_EAST_TYPE = BooleanProperty.m_61465_("quarter_south_east");
    public static final BooleanProperty QUARTER_SOUTH_WEST_TYPE = BooleanProperty.m_61465_("quarter_south_west");
    /**
     * Values Q1 to Q10 from QuarterType.
     */
    public static final EnumProperty<QuarterType> QUARTER_TYPE = EnumProperty.m_61587_("quarter_type", QuarterType.class);
    /**
     * Four values R0 to R3 from QuarterRotationType, tied to 0, 90, 180 and 270.
     */
    public static final EnumProperty<QuarterRotationType> QUARTER_ROTATION_TYPE = EnumProperty.m_61587_("quarter_rotation_type", QuarterRotationType.class);

}
