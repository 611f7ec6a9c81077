// Stand-in for Forge's event of a living entity taking damage; ammount is what it takes.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.Entity;

public class LivingHurtEvent extends Event {

    public final Entity entity;
    public float ammount;

    public LivingHurtEvent(Entity entity, float ammount) {
        this.entity = entity;
        this.ammount = ammount;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
