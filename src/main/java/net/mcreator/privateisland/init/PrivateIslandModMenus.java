/*
 * Declares the mod's menu-type registry and its one entry, kongdao_gui. The entry is built through
 * IForgeMenuType, so the client side constructs KongdaoGUIMenu from a window id, the player
 * inventory and the extra-data buffer sent when the screen opens.
 */
package net.mcreator.privateisland.init;

import net.mcreator.privateisland.PrivateIslandMod;
import net.mcreator.privateisland.world.inventory.KongdaoGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PrivateIslandModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, PrivateIslandMod.MODID);
	public static final RegistryObject<MenuType<KongdaoGUIMenu>> KONGDAO_GUI = REGISTRY.register("kongdao_gui", () -> IForgeMenuType.create(KongdaoGUIMenu::new));
}
