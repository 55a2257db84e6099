// Stand-in for Minecraft's FrameType: the frame an advancement is drawn in, by its name in advancement JSON.
package net.minecraft.advancements;

public enum FrameType {
    TASK("task"),
    CHALLENGE("challenge"),
    GOAL("goal");

    private final String name;

    FrameType(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
