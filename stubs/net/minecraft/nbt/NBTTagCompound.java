// Stand-in for the game's NBT compound tag; the mod names only the type.
package net.minecraft.nbt;

public class NBTTagCompound {
}
