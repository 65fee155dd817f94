// Minecraft stand-in: drops packets.
package net.minecraft.server.network;

public record ServerGamePacketListenerImpl(net.minecraft.server.level.ServerPlayer player, net.minecraft.client.Minecraft client) {
	public void m_9829_(Object packet) {}
	/**
	 * Moves the player at once, with no client confirmation as in Minecraft.
	 */
	public void m_9774_(double x, double y, double z, float yRot, float xRot) { player.m_19890_(x, y, z, yRot, xRot); }
}
