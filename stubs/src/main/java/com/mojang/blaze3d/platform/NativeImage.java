// Stand-in for Minecraft 1.19.2.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;

public class NativeImage {
	private final int width, height;
	private final int[] pixels;
	public NativeImage(int width, int height, boolean clear) {
		this.width = width;
		this.height = height;
		this.pixels = new int[width * height];
	}
	public static NativeImage m_85058_(InputStream in) throws IOException {
		BufferedImage image = ImageIO.read(in);
		if (image == null) { throw new IOException("not an image"); }
		NativeImage result = new NativeImage(image.getWidth(), image.getHeight(), false);
		for (int y = 0; y < result.height; y++) {
			for (int x = 0; x < result.width; x++) {
				int argb = image.getRGB(x, y);
				result.m_84988_(x, y, argb & 0xFF00FF00 | (argb & 0xFF) << 16 | (argb >> 16) & 0xFF);
			}
		}
		return result;
	}
	public int m_84982_() { return width; }
	public int m_85084_() { return height; }
	public int m_84985_(int x, int y) { return pixels[x + y * width]; }
	public void m_84988_(int x, int y, int abgr) { pixels[x + y * width] = abgr; }
	/**
	 * Does nothing here; the real close frees the image's native memory.
	 */
	public void close() {}
}
