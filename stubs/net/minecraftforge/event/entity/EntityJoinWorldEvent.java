// Stand-in for Forge's event of an entity joining the world.
package net.minecraftforge.event.entity;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.Entity;

public class EntityJoinWorldEvent extends Event {

    public final Entity entity;

    public EntityJoinWorldEvent(Entity entity) {
        this.entity = entity;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
