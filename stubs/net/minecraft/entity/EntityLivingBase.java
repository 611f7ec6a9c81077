// Stand-in for the game's living entity: its attributes and its health.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;

public class EntityLivingBase extends Entity {

    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
    public float health;

    public EntityLivingBase(EnumCreatureType type) {
        super(type);
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        // Creates a missing attribute with base 0, where the game returns null.
        return attributes.computeIfAbsent(attribute, key -> new AttributeInstance());
    }

    public float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b();
    }

    public void func_70606_j(float health) {
        // Caps only at max health; the game also clamps at zero.
        this.health = Math.min(health, func_110138_aP());
    }

    private static class AttributeInstance implements IAttributeInstance {

        private double baseValue;

        public double func_111125_b() {
            return baseValue;
        }

        public void func_111128_a(double baseValue) {
            this.baseValue = baseValue;
        }
    }
}
