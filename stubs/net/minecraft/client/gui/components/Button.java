// Minecraft stand-in.
package net.minecraft.client.gui.components;

public class Button extends AbstractWidget {
	private final OnPress onPress;

	/**
	 * Drops position and size, unlike the game.
	 */
	public Button(int x, int y, int width, int height, net.minecraft.network.chat.Component message, OnPress onPress) {
		super(message);
		this.onPress = onPress;
	}

	public void m_5691_() { onPress.m_93750_(this); }

	public interface OnPress {
		void m_93750_(Button button);
	}
}
