// Minecraft stand-in.
package net.minecraft.network;

import io.netty.buffer.*;

import java.io.DataInput;
import java.io.DataOutput;

import net.kyori.adventure.nbt.BinaryTagIO;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public record FriendlyByteBuf(ByteBuf source) {
	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() { return source.readInt(); }
	/**
	 * Writes three ints, where Minecraft packs the position into one long. The reader on the next
	 * line takes them back in the same order.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) { return writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z()); }
	public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }

	public void m_130079_(CompoundTag tag) { io(() -> { BinaryTagIO.writer().write(tag.tag, (DataOutput) new ByteBufOutputStream(source)); return tag; }); }
	public CompoundTag m_130260_() { return io(() -> new CompoundTag(BinaryTagIO.reader().read((DataInput) new ByteBufInputStream(source)))); }

	private static <T> T io(java.util.concurrent.Callable<T> call) {
		try {
			return call.call();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
