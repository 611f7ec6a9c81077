// Stand-in for FML's FMLCommonHandler: the running game's side and its FML event bus.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {

    public static FMLCommonHandler current;

    private final EventBus bus = new EventBus();
    private final Side side;

    public FMLCommonHandler(Side side) {
        this.side = side;
    }

    public static FMLCommonHandler instance() {
        return current;
    }

    public EventBus bus() {
        return bus;
    }

    public Side getEffectiveSide() {
        return side;
    }
}
