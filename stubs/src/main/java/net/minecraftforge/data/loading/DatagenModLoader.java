// Stand-in for Forge's DatagenModLoader: whether the game runs to generate data.
package net.minecraftforge.data.loading;

public final class DatagenModLoader {
    private static boolean runningDataGen;

    public static boolean isRunningDataGen() { return runningDataGen; }

    /** The host starts and ends a data run. */
    public static void begin() { runningDataGen = true; }

    public static void end() { runningDataGen = false; }
}
