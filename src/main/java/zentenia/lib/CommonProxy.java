/*
 * Common-side proxy whose lifecycle and registration hooks all have empty bodies.
 */
package zentenia.lib;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public class CommonProxy implements ISidedProxy {

    /**
     * Static, so every CommonProxy instance shares this one map from string keys to NBT compounds.
     */
    private static final Map<String, NBTTagCompound> extendedEntityData = new HashMap<String, NBTTagCompound>();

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
