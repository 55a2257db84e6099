/*
 * Gives fixed vanilla blocks from Blocks under role names such as wooden, stone, flower pot and
 * leaves, so other code can share one reference block per role. Each accessor holds no state and
 * returns the same constant on every call.
 */
package jp.talnevex.artansprojectcoremod.utils;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Marks every method's return in this class as non-null by default for nullness checks.
 */
@MethodsReturnNonnullByDefault
public class SharedProperties {
    public static Block wooden() {
        return Blocks.f_50045_;
    }

    public static Block woodenButton() {
        return Blocks.f_50251_;
    }

    public static Block woodenPressurePlate() {
        return Blocks.f_50167_;
    }

    public static Block stone() {
        return Blocks.f_50334_;
    }

    public static Block stoneButton() {
        return Blocks.f_50124_;
    }

    public static Block stonePressurePlate() {
        return Blocks.f_50165_;
    }

    public static Block softMetal() {
        return Blocks.f_50074_;
    }

    public static Block copperMetal() {
        return Blocks.f_152504_;
    }

    public static Block netheriteMetal() {
        return Blocks.f_50721_;
    }

    public static Block flower() {
        return Blocks.f_50112_;
    }

    public static Block flowerPot() {
        return Blocks.f_50276_;
    }

    public static Block flowerPotted() {
        return Blocks.f_50233_;
    }

    public static Block leaves() {
        return Blocks.f_50052_;
    }

    public static Block plant() {
        return Blocks.f_50092_;
    }
}
