// Minecraft stand-in, holding Screen's members too: renders as text.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;

public abstract class AbstractContainerScreen<T extends net.minecraft.world.inventory.AbstractContainerMenu> {
	protected Minecraft f_96541_;
	protected net.minecraft.client.gui.Font f_96547_;
	protected int f_97726_, f_97727_, f_97735_, f_97736_;
	private final List<AbstractWidget> children = new ArrayList<>(), renderables = new ArrayList<>();

	/**
	 * Ignores its arguments, while Minecraft's screen keeps the menu and the title.
	 */
	public AbstractContainerScreen(T menu, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.network.chat.Component title) {}

	/**
	 * Unlike Minecraft's init, this takes no size and clears no earlier widgets, so a second call
	 * adds the widgets again.
	 */
	public void m_6575_(Minecraft minecraft) {
		f_96541_ = minecraft;
		f_96547_ = minecraft.f_91062_;
		m_7856_();
	}

	protected void m_7856_() {}

	protected <W extends AbstractWidget> W m_142416_(W widget) {
		renderables.add(widget);
		return m_7787_(widget);
	}

	protected <W extends AbstractWidget> W m_7787_(W widget) {
		children.add(widget);
		return widget;
	}

	public List<AbstractWidget> m_6702_() { return children; }

	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		m_7286_(poseStack, partialTicks, mouseX, mouseY);
		renderables.forEach(widget -> widget.m_6305_(poseStack, mouseX, mouseY, partialTicks));
		m_7027_(poseStack, mouseX, mouseY);
	}

	protected abstract void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY);
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {}
	protected void m_7025_(PoseStack poseStack, int mouseX, int mouseY) {}
	protected void m_181908_() {}
	public void m_7333_(PoseStack poseStack) {}
	public boolean m_7933_(int key, int scanCode, int modifiers) { return false; }
	public void m_7379_() {}
	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {}
}
