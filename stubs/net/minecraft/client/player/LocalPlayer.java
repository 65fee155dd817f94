// Minecraft stand-in.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
	private final Minecraft minecraft;

	public LocalPlayer(Minecraft minecraft, net.minecraft.world.level.Level level, String name) {
		super(level, name);
		this.minecraft = minecraft;
	}

	/**
	 * Sends no close packet to the server, unlike Minecraft.
	 */
	public void m_6915_() { minecraft.m_91152_(null); }
}
