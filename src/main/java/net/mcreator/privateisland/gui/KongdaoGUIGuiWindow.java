/*
 * Client-side container screen that draws a centred 176 by 166 background texture, two lines of
 * text taken from the player's PrivateIslandModVariables capability, one text field and two
 * buttons. Both buttons send a ButtonPressedMessage with id 0 or 1 plus the stored x, y, z to the
 * server and also call KongdaoGUIGui.handleButtonAction locally with the same arguments. The text
 * field shuru is created only in func_231158_b_, so the drawing, key and tick methods all need
 * that method to have run first. The field is also published in the shared guistate map under
 * "text:shuru".
 */
package net.mcreator.privateisland.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.privateisland.PrivateIslandMod;
import net.mcreator.privateisland.PrivateIslandModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class KongdaoGUIGuiWindow extends ContainerScreen<KongdaoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map instance as KongdaoGUIGui.guistate, so entries put here are visible
	 * through that class.
	 */
	private final static HashMap guistate = KongdaoGUIGui.guistate;
	TextFieldWidget shuru;

	public KongdaoGUIGuiWindow(KongdaoGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values set the panel size that func_230450_a_ centres on screen.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("private_island:textures/screens/kongdao_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// shuru is drawn by hand here after the rest of the screen, so it is layered above the
		// background.
		shuru.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel, e.g. a width of 400 gives (400 - 176) / 2 = 112; integer division
		// rounds odd margins down.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed before the text field sees it and calls func_71053_j on the
		// player.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// While func_230999_j_ is true, every other key goes only to shuru and its result is
		// returned, so super never handles it.
		if (shuru.func_230999_j_()) {
			return shuru.func_231046_a_(key, b, c);
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		shuru.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// orElse supplies a fresh PlayerVariables when the capability is absent, so default values
		// are shown. The int cast drops any fractional part of mydaoyubianhao.
		this.field_230712_o_.func_238421_b_(ms, "\u6211\u7684\u7a7a\u5c9b\u7f16\u53f7\uff1a" + (int) (((PrivateIslandModVariables.PlayerVariables) entity
				.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PrivateIslandModVariables.PlayerVariables())).mydaoyubianhao) + "", 3, 28, -12829636);
		this.field_230712_o_.func_238421_b_(ms,
				"\u5df2\u7ecf\u6388\u6743\u7a7a\u5c9b\uff1a" + ((PrivateIslandModVariables.PlayerVariables) entity
						.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PrivateIslandModVariables.PlayerVariables())).shouquan + "",
				6, 103, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Passes false here, pairing with the true passed in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Button coordinates are offsets from field_147003_i and field_147009_r, so they move with
		// the centred panel.
		this.func_230480_a_(new Button(this.field_147003_i + 64, this.field_147009_r + 64, 46, 20,
				new StringTextComponent("\u6211\u7684\u7a7a\u5c9b"), e -> {
					PrivateIslandMod.PACKET_HANDLER.sendToServer(new KongdaoGUIGui.ButtonPressedMessage(0, x, y, z));
					KongdaoGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
		// The anonymous subclass keeps the func_195612_c string in step with the content: the
		// string is set when func_146179_b is empty and null otherwise.
		shuru = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 4, this.field_147009_r + 117, 120, 20,
				new StringTextComponent("\u4f20\u9001\u7a7a\u5c9b\u7f16\u53f7\uff0c\u5982\u679c\u6ca1\u6743\u9650\u5219\u4e0d\u80fd\u8fdb\u5165")) {
			{
				this.func_195612_c("\u4f20\u9001\u7a7a\u5c9b\u7f16\u53f7\uff0c\u5982\u679c\u6ca1\u6743\u9650\u5219\u4e0d\u80fd\u8fdb\u5165");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				// Re-checked after super, so the test sees the text as it is after the change.
				if (func_146179_b().isEmpty())
					this.func_195612_c("\u4f20\u9001\u7a7a\u5c9b\u7f16\u53f7\uff0c\u5982\u679c\u6ca1\u6743\u9650\u5219\u4e0d\u80fd\u8fdb\u5165");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					this.func_195612_c("\u4f20\u9001\u7a7a\u5c9b\u7f16\u53f7\uff0c\u5982\u679c\u6ca1\u6743\u9650\u5219\u4e0d\u80fd\u8fdb\u5165");
				else
					this.func_195612_c(null);
			}
		};
		// Each call to this method replaces the stored entry with the newly built field.
		guistate.put("text:shuru", shuru);
		shuru.func_146203_f(32767);
		// shuru is put in field_230705_e_ directly, while the buttons are added through
		// func_230480_a_.
		this.field_230705_e_.add(this.shuru);
		this.func_230480_a_(new Button(this.field_147003_i + 136, this.field_147009_r + 116, 35, 20,
				new StringTextComponent("\u4f20\u9001"), e -> {
					PrivateIslandMod.PACKET_HANDLER.sendToServer(new KongdaoGUIGui.ButtonPressedMessage(1, x, y, z));
					KongdaoGUIGui.handleButtonAction(entity, 1, x, y, z);
				}));
	}
}
