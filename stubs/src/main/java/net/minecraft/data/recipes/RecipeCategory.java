// Stand-in for Minecraft's RecipeCategory: the recipe book tab of a recipe, and the folder of its advancement.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS("building_blocks"), DECORATIONS("decorations"), REDSTONE("redstone"), TOOLS("tools"),
    COMBAT("combat"), FOOD("food"), MISC("misc");

    private final String recipeFolderName;

    RecipeCategory(String recipeFolderName) {
        this.recipeFolderName = recipeFolderName;
    }

    public String getFolderName() { return recipeFolderName; }

    /** The crafting book category a crafting recipe of this category is written with. */
    public String craftingBookCategory() {
        return switch (this) {
            case BUILDING_BLOCKS -> "building";
            case TOOLS, COMBAT -> "equipment";
            case REDSTONE -> "redstone";
            default -> "misc";
        };
    }
}
