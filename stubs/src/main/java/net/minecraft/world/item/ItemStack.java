// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

    private final Item item;
    private int count;
    private int damage;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? Items.AIR : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() { return m_41619_() ? Items.AIR : item; } // getItem

    public int m_41613_() { return m_41619_() ? 0 : count; } // getCount

    public void m_41764_(int count) { this.count = count; } // setCount

    public boolean m_41619_() { return this == EMPTY || item == Items.AIR || count <= 0; } // isEmpty

    public int getDamageValue() { return damage; }

    /**
     * Wears an item that takes damage by the amount; when that uses it up, the user is told, the stack loses one item
     * and the next one starts undamaged.
     */
    public <T extends Player> void m_41622_(int amount, T user, Consumer<T> onBroken) { // hurtAndBreak
        if (m_41720_().getMaxDamage() <= 0) return;
        damage += amount;
        if (damage >= m_41720_().getMaxDamage()) {
            onBroken.accept(user);
            m_41764_(count - 1);
            damage = 0;
        }
    }

    public boolean m_150930_(Item item) { return m_41720_() == item; } // is

    public boolean m_204117_(TagKey<Item> tag) { return Registry.f_122827_.isInTag(tag, m_41720_()); } // is

    public CompoundTag m_41739_(CompoundTag tag) { // save
        ResourceLocation id = Registry.f_122827_.m_7981_(m_41720_());
        tag.putString("id", id == null ? "minecraft:air" : id.toString());
        tag.putByte("Count", (byte) m_41613_());
        return tag;
    }

    public static ItemStack m_41712_(CompoundTag tag) { // of
        Item item = Registry.f_122827_.get(new ResourceLocation(tag.getString("id")));
        return item == null ? EMPTY : new ItemStack(item, tag.getByte("Count"));
    }

    @Override
    public String toString() { return count + " " + item; }
}
