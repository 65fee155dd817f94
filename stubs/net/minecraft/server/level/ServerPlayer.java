// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final MinecraftServer f_8924_;
	public final ServerGamePacketListenerImpl f_8906_;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name, Minecraft client) {
		super(level, name);
		f_8924_ = server;
		f_8906_ = new ServerGamePacketListenerImpl(this, client);
	}

	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		boolean changed = f_19853_ != level;
		f_19853_ = level;
		m_19890_(x, y, z, yRot, xRot);
		if (changed)
			net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerChangedDimensionEvent(this));
	}

	public void m_7902_(net.minecraft.resources.ResourceLocation[] keys) {}
}
