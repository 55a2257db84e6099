package jp.talnevex.artansprojectcoremod.block.properties;

import net.minecraft.util.StringRepresentable;

/**
 * HALF is a slab on one side of the cell, DOUBLE the two halves merged into a full block. Each
 * name is the lowercase form of its constant, returned by both toString and m_7912_.
 */
public enum VerticalSlabType implements StringRepresentable {
    HALF("half"),
    DOUBLE("double");

    private final String name;


    VerticalSlabType(String name){
        this.name = name;

    }
    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public String m_7912_() {
        return this.name;
    }

}
