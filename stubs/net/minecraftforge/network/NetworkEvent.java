// Forge stand-in.
package net.minecraftforge.network;

public class NetworkEvent extends net.minecraftforge.eventbus.api.Event {
	public record Context(net.minecraft.server.level.ServerPlayer getSender) {
		/**
		 * Runs work at once; Forge queues it.
		 */
		public void enqueueWork(Runnable work) { work.run(); }
		public void setPacketHandled(boolean handled) {}
	}
}
