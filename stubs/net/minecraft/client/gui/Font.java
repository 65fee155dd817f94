// Minecraft stand-in.
package net.minecraft.client.gui;

public class Font {
	/**
	 * Prints the text instead of drawing it.
	 */
	public void m_92883_(com.mojang.blaze3d.vertex.PoseStack poseStack, String text, float x, float y, int color) { System.out.println(text); }
}
