// Stand-in for FML's base event.
package cpw.mods.fml.common.eventhandler;

public class Event {

    public boolean isCancelable() {
        return false;
    }
}
