// Stand-in for Minecraft 1.19.2.
package net.minecraft;

/**
 * Only two of the real enum's formatting codes.
 */
public enum ChatFormatting {
	DARK_GREEN, GRAY
}
