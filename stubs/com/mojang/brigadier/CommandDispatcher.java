// Brigadier stand-in.
package com.mojang.brigadier;

public class CommandDispatcher<S> {
	private final java.util.Map<String, Command<S>> commands = new java.util.HashMap<>();

	public void register(com.mojang.brigadier.builder.LiteralArgumentBuilder<S> command) { commands.put(command.getLiteral(), command.getCommand()); }

	/**
	 * Only an exact literal runs, and unknown input throws NullPointerException, unlike Brigadier,
	 * which parses the input and throws CommandSyntaxException.
	 */
	public int execute(String input, S source) { return java.util.Objects.requireNonNull(commands.get(input), "unknown command").run(new com.mojang.brigadier.context.CommandContext<>(source)); }
}
