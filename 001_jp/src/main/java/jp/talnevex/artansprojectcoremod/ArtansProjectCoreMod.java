/*
 * Holds the mod id, runs block registration on common init, does nothing on client init, and
 * builds resource locations namespaced by that id.
 */
package jp.talnevex.artansprojectcoremod;

import jp.talnevex.artansprojectcoremod.init.APCMBlockInit;

import net.minecraft.resources.ResourceLocation;

public class ArtansProjectCoreMod {
    public static final String MOD_ID = "artansprojectcoremod";

    public static void init(){
        APCMBlockInit.register();
    }
    public static void initClient(){
    }
    public static ResourceLocation getResource(String name){
        return new ResourceLocation(MOD_ID,name);
    }
}
