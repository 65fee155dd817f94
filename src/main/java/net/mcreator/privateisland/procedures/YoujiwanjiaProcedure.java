/*
 * Lets a player grant another player access to their island by right-clicking them while holding
 * the YAOSHI item. The event handler filters the interaction by hand and passes the target and the
 * clicker to execute. execute checks the clicker's chushihua flag and looks up the clicker's
 * rounded mydaoyubianhao in the target's shouquan list. If the number is missing, it spends one
 * held item, notifies both players and appends the number; otherwise it only notifies the clicker.
 * The public two-argument execute runs the same logic without an event.
 */
package net.mcreator.privateisland.procedures;

import javax.annotation.Nullable;

import net.mcreator.privateisland.init.PrivateIslandModItems;
import net.mcreator.privateisland.network.PrivateIslandModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class YoujiwanjiaProcedure {
	/**
	 * Forge calls this for every entity right-click. It returns early unless the event's hand
	 * equals the value from the clicking player's m_7655_, so only an interaction with that hand
	 * reaches execute.
	 */
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getTarget(), event.getEntity());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	/**
	 * entity is the clicked target and sourceentity is the clicker; if either is null the call
	 * ends. The event argument is never read.
	 */
	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Nothing happens unless the target is a player and the clicker's m_21205_ stack is the
		// YAOSHI item. A clicker that is not a LivingEntity is checked against the empty stack,
		// which does not match.
		if (entity instanceof Player && (sourceentity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41720_() == PrivateIslandModItems.YAOSHI.get()) {
			// chushihua is set on the clicker once their island has been created; without it the
			// clicker gets a notice instead. The leading "||" lets the first entry match: with
			// shouquan "3||7||" the test string is "||3||7||", so number 7 finds "||7||" and 1
			// does not. Math.round turns a stored 7.0 into 7, so no decimal part appears. An empty
			// shouquan gives "||", which matches no number.
			if ((sourceentity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PrivateIslandModVariables.PlayerVariables())).chushihua) {
				// Granted island numbers are stored as "n||" entries
				if (!("||" + (entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PrivateIslandModVariables.PlayerVariables())).shouquan)
						.contains("||" + Math.round((sourceentity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PrivateIslandModVariables.PlayerVariables())).mydaoyubianhao) + "||")) {
					(sourceentity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41774_(1);
					// On the grant path one item has just been taken from the held stack. The
					// target is sent a message naming both players and the island number, under
					// the same level check used for every message here.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(sourceentity.m_5446_().getString() + "已经为" + entity.m_5446_().getString() + "授权自己的空岛权限，空岛编号为:"
								+ Math.round((sourceentity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PrivateIslandModVariables.PlayerVariables())).mydaoyubianhao)),
								false);
					// The clicker gets the identical message.
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(sourceentity.m_5446_().getString() + "已经为" + entity.m_5446_().getString() + "授权自己的空岛权限，空岛编号为:"
								+ Math.round((sourceentity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PrivateIslandModVariables.PlayerVariables())).mydaoyubianhao)),
								false);
					// The new list is the old shouquan plus "n||"; for example "3||" with number 7
					// becomes "3||7||". It is built outside the lambda because the lambda needs an
					// effectively final value.
					String _setval = (entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PrivateIslandModVariables.PlayerVariables())).shouquan
							+ (Math.round((sourceentity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PrivateIslandModVariables.PlayerVariables())).mydaoyubianhao) + "||");
					entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.shouquan = _setval;
						// Syncing after the change lets the target's client see the updated list.
						capability.syncPlayerVariables(entity);
					});
				} else {
					// The number is already listed, so no item is spent and only the clicker is
					// told.
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("已有权限"), false);
				}
			} else {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("你没有自己的空岛"), false);
			}
		}
	}
}
