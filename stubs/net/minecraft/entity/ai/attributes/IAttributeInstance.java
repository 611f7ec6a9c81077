// Stand-in for the game's attribute instance: func_111125_b gets and func_111128_a sets its base value.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {

    double func_111125_b();

    void func_111128_a(double baseValue);
}
