// Stand-in for the game's Entity, holding only its creature type.
package net.minecraft.entity;

public class Entity {

    private final EnumCreatureType type;

    public Entity(EnumCreatureType type) {
        this.type = type;
    }

    public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount) {
        return type == this.type;
    }
}
