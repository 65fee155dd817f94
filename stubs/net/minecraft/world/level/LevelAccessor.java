// Minecraft stand-in.
package net.minecraft.world.level;

public interface LevelAccessor {
	int m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z);
}
