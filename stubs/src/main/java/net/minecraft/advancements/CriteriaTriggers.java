// Stand-in for Minecraft's CriteriaTriggers: the advancement triggers the code fires.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.ItemUsedOnLocationTrigger;

public class CriteriaTriggers {
    public static final ItemUsedOnLocationTrigger f_10562_ = new ItemUsedOnLocationTrigger(); // ITEM_USED_ON_BLOCK
}
