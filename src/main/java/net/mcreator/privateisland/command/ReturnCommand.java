/*
 * Registers a /return command whose action runs ReturnhomeProcedure for the command's source
 * entity.
 */
package net.mcreator.privateisland.command;

import net.mcreator.privateisland.procedures.ReturnhomeProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ReturnCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("return").executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			// Sources without an entity, such as the server console, get a fake player for that
			// level, so the procedure never receives null.
			Entity entity = arguments.getSource().m_81373_() == null ? FakePlayerFactory.getMinecraft(world) : arguments.getSource().m_81373_();
			ReturnhomeProcedure.execute(entity);
			// Returns 0 whatever the procedure did.
			return 0;
		}));
	}
}
