// Minecraft stand-in.
package net.minecraft.nbt;

import net.kyori.adventure.nbt.CompoundBinaryTag;

public class CompoundTag {
	public CompoundBinaryTag tag;
	public CompoundTag() { this(CompoundBinaryTag.empty()); }
	public CompoundTag(CompoundBinaryTag tag) { this.tag = tag; }
	public void m_128347_(String key, double value) { tag = tag.putDouble(key, value); }
	public double m_128459_(String key) { return tag.getDouble(key); }
	public void m_128359_(String key, String value) { tag = tag.putString(key, value); }
	public String m_128461_(String key) { return tag.getString(key); }
	public void m_128379_(String key, boolean value) { tag = tag.putBoolean(key, value); }
	public boolean m_128471_(String key) { return tag.getBoolean(key); }
}
