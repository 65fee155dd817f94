/*
 * Sends an entity to the private_island:island dimension and onto its own island, creating that
 * island on first use. First it records where to return: chuansongqianweidu for the dimension of
 * the passed world and, when outside the island dimension, the current x, y and z in csqx, csqy
 * and csqz. A server player is then moved into the island dimension. If chushihua is unset, a
 * starter structure is placed at a slot taken from the shared daoyubianhao counter, the entity
 * keeps that slot in mydaoyubianhao, and the counter goes up by one. Finally the entity is placed
 * above the ground at its slot.
 */
package net.mcreator.privateisland.procedures;

import net.mcreator.privateisland.network.PrivateIslandModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class ZijikongdaoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Living entities get this effect for 60 ticks at amplifier 20 before anything moves.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, 20));
		// This tests the dimension of the world argument, not the entity's own level. A world that
		// is not a Level counts as the f_46428_ key and records 1. A dimension matching none of
		// the three keys leaves chuansongqianweidu as it was.
		if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
			entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.chuansongqianweidu = 1;
				capability.syncPlayerVariables(entity);
			});
		} else if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_) {
			entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.chuansongqianweidu = 2;
				capability.syncPlayerVariables(entity);
			});
		} else if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46430_) {
			entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.chuansongqianweidu = 3;
				capability.syncPlayerVariables(entity);
			});
		}
		// The position is saved only outside the island dimension, so a call made from the island
		// keeps the earlier spot. This has to run before the move below, which changes the
		// entity's level.
		if (entity.f_19853_.m_46472_() != ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("private_island:island"))) {
			entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.csqx = entity.m_20185_();
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.csqy = entity.m_20186_();
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.csqz = entity.m_20189_();
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
			ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("private_island:island"));
			// nextLevel is null when the player is already in the island dimension or the server
			// returns no such level; in that case nothing moves and no packets are sent.
			ServerLevel nextLevel = _player.f_19853_.m_46472_() == destinationType ? null : _player.f_8924_.m_129880_(destinationType);
			if (nextLevel != null) {
				// The player goes to the island level at unchanged coordinates and rotation. The
				// packets after m_8999_ resend abilities and every active effect, with the
				// player's id, to the client.
				_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
				_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
				_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
				for (MobEffectInstance _effectinstance : _player.m_21220_())
					_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
				_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
			}
		}
		// This first-time setup is gated by chushihua. The flag is set before placement, so it
		// stays set even if placement does nothing.
		if (!(entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PrivateIslandModVariables.PlayerVariables())).chushihua) {
			entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.chushihua = true;
				capability.syncPlayerVariables(entity);
			});
			// world is pointed at the island level for placement and then restored, so the counter
			// reads below go through the world that was passed in.
			if (world instanceof ServerLevel _origLevel) {
				LevelAccessor _worldorig = world;
				world = _origLevel.m_7654_().m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("private_island:island")));
				if (world != null && world instanceof ServerLevel _serverworld) {
					// Place the starter island at a position derived from the island number
					StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("private_island", "xiaocunzhuang"));
					// If the template is not found, nothing is placed, yet the island number is
					// still taken. Both positions use x = -10000 + (n % 20) * 1000 at y 100, with
					// z growing with n / 20. For example, n 0 gives x -10000, z -10000, and n 3
					// gives x -7000; x repeats every 20 numbers.
					if (template != null)
						template.m_230328_(_serverworld,
								new BlockPos(-10000.0 + (PrivateIslandModVariables.MapVariables.get(world).daoyubianhao % 20) * 1000, 100.0, -10000.0 + (PrivateIslandModVariables.MapVariables.get(world).daoyubianhao / 20) * 1000),
								new BlockPos(-10000.0 + (PrivateIslandModVariables.MapVariables.get(world).daoyubianhao % 20) * 1000, 100.0, -10000.0 + (PrivateIslandModVariables.MapVariables.get(world).daoyubianhao / 20) * 1000),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
				world = _worldorig;
			}
			// The counter is read before it is incremented, so the first island gets 0 and the
			// next gets 1.
			final double _setval = PrivateIslandModVariables.MapVariables.get(world).daoyubianhao;
			entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mydaoyubianhao = _setval;
				capability.syncPlayerVariables(entity);
			});
			PrivateIslandModVariables.MapVariables.get(world).daoyubianhao = PrivateIslandModVariables.MapVariables.get(world).daoyubianhao + 1;
			// syncData runs after the increment so the new counter value is sent out.
			PrivateIslandModVariables.MapVariables.get(world).syncData(world);
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("private_island:csdpf")});
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("private_island:csyspf")});
		}
		// This landing step runs on every call, for new and returning players alike, as long as
		// world is a ServerLevel and the island level exists.
		if (world instanceof ServerLevel _origLevel) {
			LevelAccessor _worldorig = world;
			world = _origLevel.m_7654_().m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("private_island:island")));
			if (world != null) {
				// x = -9998 + (m % 20) * 1000 and z = -9998 + (m / 20) * 1000, where m is
				// mydaoyubianhao. y is the MOTION_BLOCKING_NO_LEAVES height of that column plus 3,
				// and the column is cast to int for the query. For m 0 that gives x -9998, z
				// -9998, two blocks in from the structure origin on each axis.
				entity.m_6021_(-9998 + (entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PrivateIslandModVariables.PlayerVariables())).mydaoyubianhao % 20 * 1000,
						world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (-9998 + (entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PrivateIslandModVariables.PlayerVariables()))
								.mydaoyubianhao % 20 * 1000), (int) (-9998 + (entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PrivateIslandModVariables.PlayerVariables())).mydaoyubianhao / 20 * 1000))
						+ 3,
						-9998 + (entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PrivateIslandModVariables.PlayerVariables())).mydaoyubianhao / 20 * 1000);
				// A server player's connection gets the same coordinates plus the current rotation
				// through m_9774_.
				if (entity instanceof ServerPlayer _player) {
					_player.f_8906_.m_9774_(-9998 + (entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PrivateIslandModVariables.PlayerVariables())).mydaoyubianhao % 20 * 1000,
							world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (-9998 + (entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PrivateIslandModVariables.PlayerVariables()))
									.mydaoyubianhao % 20 * 1000), (int) (-9998 + (entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PrivateIslandModVariables.PlayerVariables()))
										.mydaoyubianhao / 20 * 1000))
							+ 3,
							-9998 + (entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PrivateIslandModVariables.PlayerVariables())).mydaoyubianhao / 20 * 1000, entity.m_146908_(),
							entity.m_146909_());
				}
				// The chat message mentions the /return command.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("输入指令/return既可返回"), false);
			}
			// Restores the passed world so the variable holds the caller's level again.
			world = _worldorig;
		}
	}
}
