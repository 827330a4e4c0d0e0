// Stand-in for L_Ender's Cataclysm.
package com.github.L_Ender.cataclysm.client.render;

public class CMItemstackRenderer {
	public static int ticksExisted;
}
