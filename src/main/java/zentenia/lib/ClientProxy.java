/*
 * Client-side proxy whose lifecycle hooks, including the render and keybinding registration hooks,
 * all have empty bodies.
 */
package zentenia.lib;

public class ClientProxy implements ISidedProxy {

    @Override
    public void preInit() {
    }

    @Override
    public void load() {
    }

    @Override
    public void postInit() {
    }

    @Override
    public void registerRenderInformation() {
    }

    @Override
    public void registerKeybinding() {
    }
}
