// Minecraft stand-in.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.*;
import net.kyori.adventure.nbt.*;

public class StructureTemplateManager {
	/**
	 * Reads the file again on every call, where Minecraft caches templates by id.
	 */
	public StructureTemplate m_230359_(net.minecraft.resources.ResourceLocation id) {
		StructureTemplate template = new StructureTemplate(); // empty where there is no file, as in the game
		try (InputStream in = getClass().getResourceAsStream("/data/" + id.namespace() + "/structures/" + id.path() + ".nbt")) {
			CompoundBinaryTag nbt = in == null ? CompoundBinaryTag.empty() : BinaryTagIO.reader().read(in, BinaryTagIO.Compression.GZIP);
			for (BinaryTag entry : nbt.getList("blocks")) {
				CompoundBinaryTag block = (CompoundBinaryTag) entry;
				ListBinaryTag pos = block.getList("pos");
				template.blocks.put(new net.minecraft.core.BlockPos(pos.getInt(0), pos.getInt(1), pos.getInt(2)), nbt.getList("palette").getCompound(block.getInt("state")).getString("Name"));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return template;
	}
}
