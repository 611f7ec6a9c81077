/*
 * Lifecycle and registration hooks that each side-specific proxy class implements.
 */
package zentenia.lib;

public interface ISidedProxy {

    void preInit();

    void load();

    void postInit();

    void registerRenderInformation();

    void registerKeybinding();
}
