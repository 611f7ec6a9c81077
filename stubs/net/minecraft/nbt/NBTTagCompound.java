// Stand-in for the game's NBT compound tag, holding boolean values by key: func_74767_n gets and func_74757_a sets one.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {

    private final Map<String, Boolean> booleans = new HashMap<String, Boolean>();

    public boolean func_74767_n(String key) {
        return booleans.getOrDefault(key, false);
    }

    public void func_74757_a(String key, boolean value) {
        booleans.put(key, value);
    }
}
