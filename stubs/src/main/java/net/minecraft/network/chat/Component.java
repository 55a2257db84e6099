// Stand-in for Minecraft's Component: a piece of chat text.
package net.minecraft.network.chat;

import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component {
    ComponentContents m_214077_(); // getContents

    static MutableComponent m_237115_(String key) { return new MutableComponent(new TranslatableContents(key)); } // translatable
}
