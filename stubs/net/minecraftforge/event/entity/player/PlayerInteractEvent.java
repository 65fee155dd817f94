// Forge stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerInteractEvent {
	/**
	 * Unlike Forge, extends PlayerEvent directly, not PlayerInteractEvent.
	 */
	public static class EntityInteract extends PlayerEvent {
		private final net.minecraft.world.InteractionHand hand;
		private final net.minecraft.world.entity.Entity target;

		public EntityInteract(Player player, net.minecraft.world.InteractionHand hand, net.minecraft.world.entity.Entity target) {
			super(player);
			this.hand = hand;
			this.target = target;
		}

		public net.minecraft.world.InteractionHand getHand() { return hand; }
		public net.minecraft.world.entity.Entity getTarget() { return target; }
	}
}
