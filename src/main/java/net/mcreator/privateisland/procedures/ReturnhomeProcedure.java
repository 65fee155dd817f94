/*
 * Sends an entity back to a saved point. It reads the player-variables capability and maps the
 * stored dimension code 1, 2 or 3 to the overworld, the nether or the end. A server player is
 * moved into that level first if needed, and then the entity's position is set.
 */
package net.mcreator.privateisland.procedures;

import net.mcreator.privateisland.network.PrivateIslandModVariables;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ReturnhomeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability, a new PlayerVariables is used instead, so its default fields
		// decide the outcome.
		PrivateIslandModVariables.PlayerVariables vars = entity.getCapability(PrivateIslandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PrivateIslandModVariables.PlayerVariables());
		ResourceKey<Level> destinationType = vars.chuansongqianweidu == 1 ? Level.f_46428_ : vars.chuansongqianweidu == 2 ? Level.f_46429_ : vars.chuansongqianweidu == 3 ? Level.f_46430_ : null;
		// Any code other than 1, 2 or 3, such as 0, leaves the entity where it is.
		if (destinationType == null)
			return;
		if (entity instanceof ServerPlayer _player && _player.f_19853_.m_46472_() != destinationType)
			_player.m_8999_(_player.f_8924_.m_129880_(destinationType), vars.csqx, vars.csqy, vars.csqz, _player.m_146908_(), _player.m_146909_());
		// Also runs after a dimension change, so the saved position is applied again. Entities
		// that are not server players only get this step.
		entity.m_6021_(vars.csqx, vars.csqy, vars.csqz);
	}
}
