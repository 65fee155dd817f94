/*
 * Carries a button press from the island menu to the server as four ints (button, x, y, z) and
 * runs the matching procedure there on the game thread. It listens on the mod bus, so its codec
 * and handler join the shared channel at common setup.
 */
package net.mcreator.privateisland.network;

import java.util.function.Supplier;

import net.mcreator.privateisland.PrivateIslandMod;
import net.mcreator.privateisland.procedures.ChuansongshouquanProcedure;
import net.mcreator.privateisland.procedures.ZijikongdaoProcedure;
import net.mcreator.privateisland.world.inventory.KongdaoGUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record KongdaoGUIButtonMessage(int buttonID, int x, int y, int z) {
	public KongdaoGUIButtonMessage(FriendlyByteBuf buffer) {
		// Reads in the same order buffer writes; the two must stay in step or the fields get
		// swapped.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public static void buffer(KongdaoGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z);
	}

	public static void handler(KongdaoGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork moves the action off the network thread onto the main game thread; getSender
		// is the player who pressed the button.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Any ID other than 0 or 1 does nothing.
		if (buttonID == 0)
			ZijikongdaoProcedure.execute(entity.f_19853_, entity);
		if (buttonID == 1)
			ChuansongshouquanProcedure.execute(entity.f_19853_, entity, KongdaoGUIMenu.guistate);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PrivateIslandMod.addNetworkMessage(KongdaoGUIButtonMessage.class, KongdaoGUIButtonMessage::buffer, KongdaoGUIButtonMessage::new, KongdaoGUIButtonMessage::handler);
	}
}
