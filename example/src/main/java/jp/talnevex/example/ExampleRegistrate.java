package jp.talnevex.example;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;

import net.minecraftforge.eventbus.api.IEventBus;

/**
 * The depending mod's registrate: the core mod's ArtanRegistrate, whose entries register on the
 * mod bus it is given.
 */
public class ExampleRegistrate extends ArtanRegistrate<ExampleRegistrate> {
    protected ExampleRegistrate(String modid) {
        super(modid);
    }

    public static ExampleRegistrate create(String modid, IEventBus modEventBus) {
        return new ExampleRegistrate(modid).registerEventListeners(modEventBus);
    }
}
