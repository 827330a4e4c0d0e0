// Stand-in for L_Ender's Cataclysm.
package com.github.L_Ender.cataclysm.util;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class CMDamageTypes {
	public static DamageSource causeShredderDamage(LivingEntity attacker) { return new DamageSource("shredder", attacker); }
}
