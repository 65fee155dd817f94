// Forge stand-in.
package net.minecraftforge.network;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	private static int containerId;

	public static void openScreen(net.minecraft.server.level.ServerPlayer player, net.minecraft.world.MenuProvider provider, net.minecraft.core.BlockPos pos) {
		// Opens the client screen directly instead of sending Forge's open-screen packet.
		AbstractContainerMenu menu = provider.m_7208_(++containerId, player.m_150109_(), player);
		net.minecraft.client.Minecraft client = player.f_8906_.client();
		FriendlyByteBuf extraData = new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer()).m_130064_(pos);
		AbstractContainerMenu clientMenu = menu.m_6772_().create(containerId, client.f_91074_.m_150109_(), extraData);
		client.m_91152_(((MenuScreens.ScreenConstructor) MenuScreens.getScreenFactory(menu.m_6772_())).m_96214_(clientMenu, client.f_91074_.m_150109_(), provider.m_5446_()));
	}
}
