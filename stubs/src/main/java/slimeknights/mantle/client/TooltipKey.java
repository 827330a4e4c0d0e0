// Stand-in for Mantle 1.19.2.
package slimeknights.mantle.client;

public enum TooltipKey {
	NORMAL
}
