// Forge stand-in.
package net.minecraftforge.common.util;

public class FakePlayerFactory {
	/**
	 * New each call; Forge caches one per level.
	 */
	public static FakePlayer getMinecraft(net.minecraft.server.level.ServerLevel level) { return new FakePlayer(level, "[Minecraft]"); }
}
