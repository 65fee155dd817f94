// Forge stand-in.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private final Map<Class<?>, BiConsumer<Object, ServerPlayer>> messages = new HashMap<>();

	/**
	 * The index is unused, and messages are found by their class.
	 */
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, (message, sender) -> {
			FriendlyByteBuf buffer = new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
			encoder.accept(type.cast(message), buffer);
			NetworkEvent.Context context = new NetworkEvent.Context(sender);
			// Handled at once on this thread, not sent over the network as in Forge.
			handler.accept(decoder.apply(buffer), () -> context);
		});
	}

	public void sendToServer(Object message) { deliver(message, Minecraft.instance.serverPlayer); }

	public void send(PacketDistributor.PacketTarget target, Object message) {
		Minecraft receiver = ((ServerPlayer) target.target()).f_8906_.client(), acting = Minecraft.instance;
		Minecraft.instance = receiver;
		if (receiver != null) // a fake player has no client
			deliver(message, null);
		Minecraft.instance = acting;
	}

	private void deliver(Object message, ServerPlayer sender) { Objects.requireNonNull(messages.get(message.getClass()), "unregistered message").accept(message, sender); }
}
