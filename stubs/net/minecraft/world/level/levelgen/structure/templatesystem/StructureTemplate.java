// Minecraft stand-in.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;

import net.minecraft.core.BlockPos;

public class StructureTemplate {
	final Map<BlockPos, String> blocks = new HashMap<>();

	/**
	 * Ignores pivot, settings, random and flags, unlike Minecraft.
	 */
	public boolean m_230328_(net.minecraft.server.level.ServerLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, net.minecraft.util.RandomSource random, int flags) {
		blocks.forEach((p, block) -> level.blocks.put(new BlockPos(pos.x() + p.x(), pos.y() + p.y(), pos.z() + p.z()), block));
		return !blocks.isEmpty();
	}
}
