/*
 * Client screen for the KongdaoGUI menu: it draws a fixed background texture, two labels read from
 * the player's capability data, one text box and two buttons. Each button sends a
 * KongdaoGUIButtonMessage with id 0 or 1 and the menu's x, y, z to the server, and also runs the
 * same handler locally. The text box is stored in the menu's shared guistate map under
 * "text:shuru", where ChuansongshouquanProcedure reads the typed island number.
 */
package net.mcreator.privateisland.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.privateisland.PrivateIslandMod;
import net.mcreator.privateisland.network.KongdaoGUIButtonMessage;
import net.mcreator.privateisland.network.PrivateIslandModVariables;
import net.mcreator.privateisland.world.inventory.KongdaoGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class KongdaoGUIScreen extends AbstractContainerScreen<KongdaoGUIMenu> {
	/**
	 * Static alias of the menu's map, so every screen instance writes into the same map the menu
	 * holds.
	 */
	private final static HashMap<String, Object> guistate = KongdaoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public KongdaoGUIScreen(KongdaoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The screen area is 176 by 166, matching the texture size passed to the background draw,
		// so the texture is drawn 1:1.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("private_island:textures/screens/kongdao_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// The text box is drawn after the tooltip pass, so it sits on top of everything else.
		shuru.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// The whole texture is drawn once, anchored at the screen's left and top offsets.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While the text box has focus it takes every key except escape, so typed keys don't reach
		// the container's own key handling.
		if (shuru.m_93696_())
			return shuru.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		shuru.m_94120_();
	}

	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// A missing capability falls back to a fresh PlayerVariables, so the label shows default
		// values rather than failing. The island number is cast to int so no decimal part is
		// drawn.
		this.f_96547_.m_92883_(poseStack,

				"我的空岛编号：" + (int) entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PrivateIslandModVariables.PlayerVariables()).mydaoyubianhao,

				3, 28, -12829636);

		this.f_96547_.m_92883_(poseStack,

				"已经授权空岛：" + entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PrivateIslandModVariables.PlayerVariables()).shouquan,

				6, 103, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Turns off the keyboard setting that init switched on, so it does not outlive this
		// screen.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	EditBox shuru;

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		this.m_142416_(new Button(this.f_97735_ + 64, this.f_97736_ + 64, 46, 20, Component.m_237113_("我的空岛"), e -> {
			PrivateIslandMod.PACKET_HANDLER.sendToServer(new KongdaoGUIButtonMessage(0, x, y, z));
			KongdaoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));

		// The placeholder hint is set in the initializer and re-evaluated after both overridden
		// calls below. It shows only while the value is empty and is cleared otherwise.
		shuru = new EditBox(this.f_96547_, this.f_97735_ + 4, this.f_97736_ + 117, 120, 20, Component.m_237113_("传送空岛编号，如果没权限则不能进入")) {
			{
				m_94167_("传送空岛编号，如果没权限则不能进入");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_("传送空岛编号，如果没权限则不能进入");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_("传送空岛编号，如果没权限则不能进入");
				else
					m_94167_(null);
			}
		};
		// Must be registered before the procedure runs, since the procedure reads an empty string
		// when this key is missing.
		guistate.put("text:shuru", shuru);
		// Raises the length limit to 32767 characters.
		shuru.m_94199_(32767);
		this.m_7787_(this.shuru);
		this.m_142416_(new Button(this.f_97735_ + 136, this.f_97736_ + 116, 35, 20, Component.m_237113_("传送"), e -> {
			PrivateIslandMod.PACKET_HANDLER.sendToServer(new KongdaoGUIButtonMessage(1, x, y, z));
			KongdaoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
