// Minecraft stand-in.
package net.minecraft.world.entity.player;

public class Player extends net.minecraft.world.entity.LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	public Player(net.minecraft.world.level.Level level, String name) { super(level, name); }
	public Inventory m_150109_() { return inventory; }
	public Abilities m_150110_() { return abilities; }
	/**
	 * Prints the message and ignores actionBar.
	 */
	public void m_5661_(net.minecraft.network.chat.Component message, boolean actionBar) { System.out.println("[" + m_5446_().getString() + "] " + message.getString()); }
}
