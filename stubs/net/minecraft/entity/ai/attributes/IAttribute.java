// Stand-in for the game's attribute type, used as the key of an entity's attribute instance.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
}
