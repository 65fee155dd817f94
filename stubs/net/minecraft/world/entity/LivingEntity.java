// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
	private final List<MobEffectInstance> effects = new ArrayList<>();
	private ItemStack mainHand = ItemStack.f_41583_;
	public LivingEntity(net.minecraft.world.level.Level level, String name) { super(level, name); }
	/**
	 * Keeps duplicates of one effect, where Minecraft merges them into a single entry.
	 */
	public boolean m_7292_(MobEffectInstance effect) { return effects.add(effect); }
	public Collection<MobEffectInstance> m_21220_() { return effects; }
	public ItemStack m_21205_() { return mainHand; }
	public void m_21008_(InteractionHand hand, ItemStack stack) { mainHand = stack; } // one hand here
	public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }
}
