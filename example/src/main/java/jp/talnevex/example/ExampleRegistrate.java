package jp.talnevex.example;

import jp.talnevex.artansprojectcoremod.plugin.registrate.ModRegistrate;

import net.minecraftforge.eventbus.api.IEventBus;

/**
 * The depending mod's registrate: its entries register on the mod bus it is given.
 */
public class ExampleRegistrate extends ModRegistrate<ExampleRegistrate> {
    protected ExampleRegistrate(String modid) {
        super(modid);
    }

    public static ExampleRegistrate create(String modid, IEventBus modEventBus) {
        return new ExampleRegistrate(modid).registerEventListeners(modEventBus);
    }
}
