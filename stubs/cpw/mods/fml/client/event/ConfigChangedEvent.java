// Stand-in for FML's config change events, posted on the FML bus when a mod's config is changed in game.
package cpw.mods.fml.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class ConfigChangedEvent {

    public static class OnConfigChangedEvent extends Event {

        public final String modID;

        public OnConfigChangedEvent(String modID) {
            this.modID = modID;
        }
    }
}
