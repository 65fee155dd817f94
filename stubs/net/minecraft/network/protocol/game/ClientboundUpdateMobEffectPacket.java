// Minecraft stand-in.
package net.minecraft.network.protocol.game;

public record ClientboundUpdateMobEffectPacket(int entityId, net.minecraft.world.effect.MobEffectInstance effect) {}
