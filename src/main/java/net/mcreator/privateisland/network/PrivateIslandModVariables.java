/*
 * Keeps two kinds of mod state: one number per world, held as SavedData, and a record per real
 * player, attached as a Forge capability. The player record round-trips through NBT. It is copied
 * onto the new player object on clone and sent whole to the owning client after login, respawn and
 * dimension change. There the sync packet's handler writes it into the client's own player, so
 * between those events the client copy changes only when server code calls syncPlayerVariables.
 */
package net.mcreator.privateisland.network;

import java.util.function.Supplier;

import net.mcreator.privateisland.PrivateIslandMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PrivateIslandModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		PrivateIslandMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers the PlayerVariables type so Forge can bind the capability token below to it.
		event.register(PlayerVariables.class);
	}

	/**
	 * No bus is given, so these handlers sit on the Forge game bus, unlike the outer class, which
	 * is on the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get no record, so lookups on them fall through to the callers' orElse
			// defaults.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("private_island", "player_variables"), new PlayerVariables());
		}

		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			syncOnServer(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			syncOnServer(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			syncOnServer(event.getEntity());
		}

		private static void syncOnServer(Player player) {
			// Skipped when the level's m_5776_ is true; otherwise the record, or a blank default
			// if none is attached, goes to that player's client.
			if (!player.f_19853_.m_5776_())
				player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Forge invalidates the old player's capabilities when it is removed; reviving it
			// first lets the read below find the real record instead of a default.
			event.getOriginal().revive();
			// Copies every field through NBT; a field left out of serializeNBT or deserializeNBT
			// would reset on each clone.
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).deserializeNBT(event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).serializeNBT());
		}
	}

	/**
	 * World-wide number, stored under the name private_island_mapvars in the data storage of the
	 * Level.f_46428_ level, so every server level reads the same instance.
	 */
	public static class MapVariables extends SavedData {
		public double daoyubianhao;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.daoyubianhao = tag.m_128459_("daoyubianhao");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("daoyubianhao", daoyubianhao);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Calls m_77762_ only; no packet is sent, so the clients' clientSide copy does not
			// follow.
			this.m_77762_();
		}

		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel serverLevel) {
				// m_164861_ returns the instance cached under that name, else loads one from saved
				// NBT through load, else builds a new one.
				return serverLevel.m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(MapVariables::load, MapVariables::new, "private_island_mapvars");
			} else {
				return clientSide;
			}
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	public static class PlayerVariables implements ICapabilitySerializable<CompoundTag> {
		/**
		 * Built once, so every lookup yields this same object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> this);
		public double mydaoyubianhao;
		/**
		 * Starts as empty text rather than null, so serializeNBT can always write it.
		 */
		public String shouquan = "";
		public double chuansongqianweidu;
		public double csqx;
		public double csqy;
		public double csqz;
		public boolean chushihua;

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer has a connection; for any other entity nothing is sent.
			if (entity instanceof ServerPlayer serverPlayer)
				PrivateIslandMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(serializeNBT()));
		}

		@Override
		public CompoundTag serializeNBT() {
			CompoundTag nbt = new CompoundTag();
			// Keys here must match those read in deserializeNBT; a mismatched key reads back as 0,
			// empty text or false.
			nbt.m_128347_("mydaoyubianhao", mydaoyubianhao);
			nbt.m_128359_("shouquan", shouquan);
			nbt.m_128347_("chuansongqianweidu", chuansongqianweidu);
			nbt.m_128347_("csqx", csqx);
			nbt.m_128347_("csqy", csqy);
			nbt.m_128347_("csqz", csqz);
			nbt.m_128379_("chushihua", chushihua);
			return nbt;
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			mydaoyubianhao = nbt.m_128459_("mydaoyubianhao");
			shouquan = nbt.m_128461_("shouquan");
			chuansongqianweidu = nbt.m_128459_("chuansongqianweidu");
			csqx = nbt.m_128459_("csqx");
			csqy = nbt.m_128459_("csqy");
			csqz = nbt.m_128459_("csqz");
			chushihua = nbt.m_128471_("chushihua");
		}
	}

	public record PlayerVariablesSyncMessage(CompoundTag data) {
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this(buffer.m_130260_());
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs on the client's main thread and overwrites every field of the local player's
			// record; if none is attached, the data lands in a throwaway default.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).deserializeNBT(message.data));
			context.setPacketHandled(true);
		}
	}
}
