/*
 * Names eight directions, four straight and four diagonal, and pairs each with an int returned by
 * getMatrix.
 */
package jp.talnevex.artansprojectcoremod.block.properties;

import net.minecraft.util.StringRepresentable;

public enum QuarterDirection implements StringRepresentable {
    /**
     * The matrix values are distinct powers of two from 1 to 128 (NORTH_WEST is 64 + 64, so 128).
     * ORing any subset gives a unique number from 0 to 255; for example, NORTH | SOUTH is 66.
     */
    NORTH("north", 64),
    SOUTH("south", 2),
    EAST("east",8),
    WEST("west", 16),
    NORTH_EAST("north_east", 32),
    NORTH_WEST("north_west", 64 + 64),
    SOUTH_EAST("south_east", 1),
    SOUTH_WEST("south_west", 4);

    private final String name;
    private final int matrix;

    QuarterDirection(String name, int matrix){
        this.name = name;
        this.matrix = matrix;

    }
    @Override
    public String toString() {
        return this.name;
    }

    public int getMatrix() {
        return this.matrix;
    }

    @Override
    public String m_7912_() {
        return this.name;
    }


}
