// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.ai.attributes;

public record AttributeModifier(String name, double m_22218_, Operation m_22217_) {
	public enum Operation {
		/**
		 * MULTIPLY_TOTAL, Minecraft's third operation, is absent here.
		 */
		ADDITION, MULTIPLY_BASE
	}
}
