/*
 * Mod entry point: the constructor attaches the item and menu registries to the mod event bus. The
 * class also owns the one network channel on which every packet type is registered under the next
 * free ID. Client and server must register the same types in the same order so their IDs agree.
 */
package net.mcreator.privateisland;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.privateisland.init.PrivateIslandModItems;
import net.mcreator.privateisland.init.PrivateIslandModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("private_island")
public class PrivateIslandMod {
	public static final String MODID = "private_island";

	public PrivateIslandMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		PrivateIslandModItems.REGISTRY.register(bus);
		PrivateIslandModMenus.REGISTRY.register(bus);
	}

	/**
	 * Both sides report version 1 and accept only an exact 1 from the other, so peers with any
	 * other version are refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> "1", "1"::equals, "1"::equals);
	private static int messageID;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// IDs count up from 0, one per call.
		PACKET_HANDLER.registerMessage(messageID++, messageType, encoder, decoder, messageConsumer);
	}
}
