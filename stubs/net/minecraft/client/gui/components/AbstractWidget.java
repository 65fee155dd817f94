// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	private final Component message;
	protected AbstractWidget(Component message) { this.message = message; }
	public Component m_6035_() { return message; }
	/**
	 * Prints the message instead of drawing the widget.
	 */
	public void m_6305_(com.mojang.blaze3d.vertex.PoseStack poseStack, int mouseX, int mouseY, float partialTicks) { System.out.println(message.getString()); }
}
