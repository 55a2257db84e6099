// Stand-in for Minecraft's PackType: the kind of pack a file belongs to, by its top folder.
package net.minecraft.server.packs;

public enum PackType {
    SERVER_DATA("data");

    private final String directory;

    PackType(String directory) {
        this.directory = directory;
    }

    public String getDirectory() { return directory; }
}
