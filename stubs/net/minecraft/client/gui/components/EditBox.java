// Minecraft stand-in: with no mouse, never focused.
package net.minecraft.client.gui.components;

public class EditBox extends AbstractWidget {
	private String value = "", suggestion;
	public EditBox(net.minecraft.client.gui.Font font, int x, int y, int width, int height, net.minecraft.network.chat.Component message) { super(message); }
	public void m_94167_(String suggestion) { this.suggestion = suggestion; }
	/**
	 * Appends at the end, not at the cursor as in Minecraft.
	 */
	public void m_94164_(String text) { value += text; }

	public void m_94144_(String text) { m_94192_((value = text).length()); }

	public void m_94192_(int pos) {}
	public String m_94155_() { return value; }
	/**
	 * Ignores the length, unlike Minecraft.
	 */
	public void m_94199_(int length) {}
	public boolean m_93696_() { return false; }
	public boolean m_7933_(int key, int scanCode, int modifiers) { return false; }
	public void m_94120_() {}

	@Override
	public void m_6305_(com.mojang.blaze3d.vertex.PoseStack poseStack, int mouseX, int mouseY, float partialTicks) { System.out.println(value.isEmpty() && suggestion != null ? suggestion : value); }
}
