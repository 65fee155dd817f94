/*
 * Declares the mod's item registry and one plain item, yaoshi, shown in a creative tab. The item
 * is created only when REGISTRY has been hooked to an event bus and that bus posts its
 * RegisterEvent.
 */
package net.mcreator.privateisland.init;

import net.mcreator.privateisland.PrivateIslandMod;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PrivateIslandModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, PrivateIslandMod.MODID);
	public static final RegistryObject<Item> YAOSHI = REGISTRY.register("yaoshi", () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
}
