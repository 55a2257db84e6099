// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    /**
     * Only contents are kept; the game's class also carries a style and sibling components.
     */
    private final ComponentContents contents;

    MutableComponent(ComponentContents contents) {
        this.contents = contents;
    }

    @Override
    public ComponentContents m_214077_() { return contents; } // getContents

    @Override
    public String toString() { return contents.toString(); }
}
