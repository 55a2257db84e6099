// Stand-in for Forge's ExistingFileHelper: what data providers may check existing resources against (nothing in this host, so no check fails).
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
