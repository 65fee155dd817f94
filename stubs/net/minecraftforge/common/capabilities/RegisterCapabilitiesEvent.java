// Forge stand-in.
package net.minecraftforge.common.capabilities;

public class RegisterCapabilitiesEvent extends net.minecraftforge.eventbus.api.Event {
	/**
	 * Does nothing; Forge registers the type here.
	 */
	public <T> void register(Class<T> type) {}
}
