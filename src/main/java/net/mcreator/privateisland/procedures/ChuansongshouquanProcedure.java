/*
 * Teleports a player to the island whose number was typed into the KongdaoGUI text box, but only
 * when that number appears in the player's shouquan string. On success it applies a short mob
 * effect and records a code for the current level in the player's capability. When the player is
 * outside the island dimension, it also records the current coordinates. It then moves a server
 * player into the island dimension and places the entity on the surface above that island's grid
 * position. Without permission it writes a refusal into the text box and moves nothing.
 */
package net.mcreator.privateisland.procedures;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.mcreator.privateisland.network.PrivateIslandModVariables;
import net.minecraft.client.gui.components.EditBox;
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
import net.minecraft.world.level.levelgen.Heightmap;

public class ChuansongshouquanProcedure {
	/**
	 * Matches unsigned integers or decimals; a minus sign is never part of a match, so "-3" yields
	 * 3.
	 */
	private static final Pattern ISLAND_NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

	/**
	 * Compares numerically. With number "12" and granted "[3, 12]", the regex finds runs 3 and 12
	 * and the method returns true. Number "1" returns false, because 12 is taken as one run, not
	 * as separate digits. "12.0" also matches 12. A null argument, or a number that fails to parse
	 * such as an empty string, gives false.
	 */
	private static boolean isGrantedIsland(String granted, String number) {
		if (granted == null || number == null)
			return false;
		double wanted;
		try {
			wanted = Double.parseDouble(number.trim());
		} catch (Exception e) {
			return false;
		}
		Matcher m = ISLAND_NUMBER.matcher(granted);
		while (m.find()) {
			try {
				if (Double.parseDouble(m.group()) == wanted)
					return true;
			} catch (Exception e) {
			}
		}
		return false;
	}

	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// A player without the capability is checked against a fresh default PlayerVariables. A
		// missing text box entry is checked as an empty string, which never passes.
		if (isGrantedIsland((entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PrivateIslandModVariables.PlayerVariables())).shouquan,
				(guistate.containsKey("text:shuru") ? ((EditBox) guistate.get("text:shuru")).m_94155_() : ""))) {
			// Applies a 60-tick effect (about three seconds) at amplifier 20, to living entities
			// only.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, 20));
			// Three level keys map to codes 1, 2 and 3. A world that is not a Level counts as the
			// first key, and any other level leaves the previous code untouched.
			if((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chuansongqianweidu = 1;
					capability.syncPlayerVariables(entity);
				});
			} else if((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_) {
				entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chuansongqianweidu = 2;
					capability.syncPlayerVariables(entity);
				});
			} else if((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46430_) {
				entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chuansongqianweidu = 3;
					capability.syncPlayerVariables(entity);
				});
			}
			// Coordinates are stored only when coming from a non-island level, so hopping between
			// islands keeps the spot recorded before first arriving.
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
			if (entity instanceof ServerPlayer _player) {
				if (!_player.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("private_island:island"));
					// When the player is already in the island dimension, this gives null and
					// skips the level change. The teleport further down still moves the player
					// within that dimension.
					ServerLevel nextLevel = _player.f_19853_.m_46472_() == destinationType ? null : _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
						// After the level change, abilities and each active effect are resent to
						// the client.
						_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
						_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// world points at the island level only for the teleport and is restored
				// afterwards. If that level can't be found, no teleport happens.
				world = _level.m_7654_().m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("private_island:island")));
				// For input "23", x = -9998 + 23 % 20 * 1000 = -6998. z = -9998 + 23 / 20 * 1000 =
				// -8848, since the division is not rounded. y is the heightmap top at (-6998,
				// -8848) plus 3. The text is trimmed before parsing.
				if (world != null) {
					// island position: x from the number modulo 20, z from the number divided by 20, 1000 blocks apart
					entity.m_6021_(
							-9998 + (new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((guistate.containsKey("text:shuru") ? ((EditBox) guistate.get("text:shuru")).m_94155_() : ""))) % 20d * 1000,
							world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
									(int) (-9998 + ((new Object() {
										double convert(String s) {
											try {
												return Double.parseDouble(s.trim());
											} catch (Exception e) {
											}
											return 0;
										}
									}.convert((guistate.containsKey("text:shuru") ? ((EditBox) guistate.get("text:shuru")).m_94155_() : ""))) % 20d * 1000)),
									(int) (-9998 + ((new Object() {
										double convert(String s) {
											try {
												return Double.parseDouble(s.trim());
											} catch (Exception e) {
											}
											return 0;
										}
									}.convert((guistate.containsKey("text:shuru") ? ((EditBox) guistate.get("text:shuru")).m_94155_() : ""))) / 20d * 1000))) + 3,
							-9998 + ((new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((guistate.containsKey("text:shuru") ? ((EditBox) guistate.get("text:shuru")).m_94155_() : ""))) / 20d * 1000));
					// Server players are also repositioned through their connection, keeping their
					// current yaw and pitch.
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(
								-9998 + (new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert((guistate.containsKey("text:shuru") ? ((EditBox) guistate.get("text:shuru")).m_94155_() : ""))) % 20d * 1000,
								world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
										(int) (-9998 + ((new Object() {
											double convert(String s) {
												try {
													return Double.parseDouble(s.trim());
												} catch (Exception e) {
												}
												return 0;
											}
										}.convert((guistate.containsKey("text:shuru") ? ((EditBox) guistate.get("text:shuru")).m_94155_() : ""))) % 20d * 1000)),
										(int) (-9998 + ((new Object() {
											double convert(String s) {
												try {
													return Double.parseDouble(s.trim());
												} catch (Exception e) {
												}
												return 0;
											}
										}.convert((guistate.containsKey("text:shuru") ? ((EditBox) guistate.get("text:shuru")).m_94155_() : ""))) / 20d * 1000))) + 3,
								-9998 + ((new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert((guistate.containsKey("text:shuru") ? ((EditBox) guistate.get("text:shuru")).m_94155_() : ""))) / 20d * 1000), entity.m_146908_(), entity.m_146909_());
					// The hint message is sent only on the server side.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("输入指令/return既可返回"), false);
				}
				world = _level;
			}
		} else {
			// The refusal text replaces whatever was typed, so the box must be cleared before the
			// hint shows again.
			if (guistate.get("text:shuru") instanceof EditBox _tf)
				_tf.m_94144_("没有权限");
		}
	}
}
