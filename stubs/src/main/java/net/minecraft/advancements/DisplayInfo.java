// Stand-in for Minecraft's DisplayInfo: how an advancement shows: icon, title, description, frame and flags.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class DisplayInfo {
    private final ItemStack icon;
    private final Component title;
    private final Component description;
    @Nullable
    private final ResourceLocation background;
    private final FrameType frame;
    private final boolean showToast;
    private final boolean announceChat;
    private final boolean hidden;

    public DisplayInfo(ItemStack icon, Component title, Component description, @Nullable ResourceLocation background, FrameType frame,
                       boolean showToast, boolean announceChat, boolean hidden) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.background = background;
        this.frame = frame;
        this.showToast = showToast;
        this.announceChat = announceChat;
        this.hidden = hidden;
    }

    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        JsonObject iconJson = new JsonObject();
        // Only the item id is written; Minecraft also writes the stack's tag as "nbt" when it has
        // one.
        iconJson.addProperty("item", String.valueOf(Registry.f_122827_.m_7981_(icon.m_41720_())));
        json.add("icon", iconJson);
        json.add("title", translation(title));
        json.add("description", translation(description));
        json.addProperty("frame", frame.getName());
        json.addProperty("show_toast", showToast);
        json.addProperty("announce_to_chat", announceChat);
        json.addProperty("hidden", hidden);
        if (background != null) json.addProperty("background", background.toString());
        return json;
    }

    private static JsonObject translation(Component component) {
        JsonObject json = new JsonObject();
        // Only the translation key is written, and a component that is not translatable throws
        // ClassCastException; Minecraft serializes the whole component.
        json.addProperty("translate", ((TranslatableContents) component.m_214077_()).m_237508_());
        return json;
    }
}
