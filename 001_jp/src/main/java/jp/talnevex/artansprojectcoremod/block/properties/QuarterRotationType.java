/*
 * Four rotation steps, R0 to R3, in 90-degree increments, each with a serialized name and a degree
 * value. get looks up a constant by its degrees.
 */
package jp.talnevex.artansprojectcoremod.block.properties;

import java.util.Arrays;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.Nullable;

public enum QuarterRotationType implements StringRepresentable {
    R0("r0", 0),
    R1("r1", 90),
    R2("r2", 180),
    R3("r3", 270);

    private final String name;
    private final int rotation;

    QuarterRotationType(String name, int rotation){
        this.name = name;
        this.rotation = rotation;
    }

    @Nullable
    public static QuarterRotationType get(int rotation) {
        return Arrays.stream(QuarterRotationType.values()).filter(quarterRotationType -> quarterRotationType.getRotation() == rotation).findFirst().orElse(null);
    }

    public int getRotation() {
        return this.rotation;
    }

    /**
     * toString is not overridden, so it gives R1, while this method gives r1.
     */
    @Override
    public String m_7912_() {
        return this.name;
    }


}
