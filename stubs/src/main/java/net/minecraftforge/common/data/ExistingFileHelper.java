// Stand-in for Forge's ExistingFileHelper: what data providers may check existing resources against (nothing in this host).
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
