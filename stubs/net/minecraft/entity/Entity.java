// Stand-in for the game's Entity, holding its creature type and the data Forge saves with it.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;

public class Entity {

    private final EnumCreatureType type;
    private final NBTTagCompound entityData = new NBTTagCompound();

    public Entity(EnumCreatureType type) {
        this.type = type;
    }

    public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount) {
        return type == this.type;
    }

    public NBTTagCompound getEntityData() {
        return entityData;
    }
}
