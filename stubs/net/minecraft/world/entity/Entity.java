// Minecraft stand-in, with Forge's capabilities.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;

public class Entity {
	private static int nextId;
	private final int id = ++nextId;
	private final String name;
	public net.minecraft.world.level.Level f_19853_;
	private double x, y, z;
	private float yRot, xRot;
	private final Map<net.minecraft.resources.ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

	public Entity(net.minecraft.world.level.Level level, String name) {
		f_19853_ = level;
		this.name = name;
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.AttachCapabilitiesEvent<>(this, capabilities));
	}

	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_6021_(double x, double y, double z) { m_19890_(x, y, z, yRot, xRot); }

	public void m_19890_(double x, double y, double z, float yRot, float xRot) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public int m_19879_() { return id; }
	/**
	 * This is always the constructor's name, where Minecraft prefers a custom name over the type's
	 * name.
	 */
	public net.minecraft.network.chat.Component m_5446_() { return net.minecraft.network.chat.Component.m_237113_(name); }
	public void revive() {}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return capabilities.values().stream().map(provider -> provider.getCapability(cap, side)).filter(LazyOptional::isPresent).findFirst().orElse(LazyOptional.empty());
	}
}
