/*
 * Changes hostile mobs and the damage players take, using the static settings that
 * ZenteNia.syncConfig fills. When a monster joins a world, four of its attributes are changed once
 * and the entity is marked in its saved data. When a player is hurt, the damage amount is changed.
 * Both handlers add the additive setting first and then apply the multiplier, and with
 * mobModifierIsBounded set they also apply a random factor and round the result.
 */
package zentenia.handlers;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import zentenia.ZenteNia;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class MobHandler {

	@SuppressWarnings("static-access")
	@SubscribeEvent
	public void onEntityJoinWorld(EntityJoinWorldEvent event) {
		// Work happens only when the event reports itself cancelable. Any exception inside, such
		// as a failed cast, stops the remaining steps and is dropped.
		if (event.isCancelable()) {
			try {
				// Only entities that report the monster creature type are changed, once: the mark set below
				// is saved with the entity, so a chunk reload or a change of dimension changes nothing again.
				if (event.entity.isCreatureType(EnumCreatureType.monster, false) && !event.entity.getEntityData().func_74767_n("zentenia")) {	
					EntityLivingBase entity = (EntityLivingBase) event.entity;
					// With this flag set, each stat gets its own Gaussian factor around 1.0, with
					// spreads of 0.001, 0.5, 0.1 and 0.5. Results are then rounded to four
					// decimals, whole numbers of at least 1, four decimals and one decimal.
					if (ZenteNia.config_mobModifierIsBounded == true) {
						double[] rand = {1.0D + new Random().nextGaussian() / 10.0D * 0.01D, 1.0D + new Random().nextGaussian() * 0.5D, 1.0D + new Random().nextGaussian() * 0.1D, 1.0D + new Random().nextGaussian() * 0.5D};
				        // Each line reads the attribute's base value, adds the paired setting, and
				        // multiplies by the paired multiplier and the factor. It then rounds by
				        // scaling up, calling Math.round and scaling back, and stores the result
				        // as the new base.
				        entity.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(Math.round(((entity.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111125_b()) + ZenteNia.config_mobModifierKnockback) * ZenteNia.config_mobModifierKnockbackMultiplier * rand[0] * 10000D) / 10000D);				        
			    // For example, base 20, health setting 4, multiplier 1.5 and factor 0.8 give 28.8,
			    // stored as 29. A factor at or below zero would give 0 or less, which Math.max
			    // lifts to 1.
			    entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(Math.max(1D, Math.round(((entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b()) + ZenteNia.config_mobModifierHealth) * ZenteNia.config_mobModifierHealthMultiplier * rand[1] * 1D) / 1D));				        
				    entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(Math.round(((entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b()) + ZenteNia.config_mobModifierSpeed) * ZenteNia.config_mobModifierSpeedMultiplier * rand[2] * 10000D) / 10000D);				        
				    entity.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(Math.round(((entity.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111125_b()) + ZenteNia.config_mobModifierFollow) * ZenteNia.config_mobModifierFollowMultiplier * rand[3] * 10D) / 10D);				        
					} else {
				        // Without mobModifierIsBounded there is no randomness or rounding: base
				        // 20, add 4 and multiplier 1.5 give exactly 36.
				        entity.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(((entity.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111125_b()) + ZenteNia.config_mobModifierKnockback) * ZenteNia.config_mobModifierKnockbackMultiplier);				        
					    entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(((entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b()) + ZenteNia.config_mobModifierHealth) * ZenteNia.config_mobModifierHealthMultiplier);				        
					    entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(((entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b()) + ZenteNia.config_mobModifierSpeed) * ZenteNia.config_mobModifierSpeedMultiplier);				        
					    entity.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(((entity.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111125_b()) + ZenteNia.config_mobModifierFollow) * ZenteNia.config_mobModifierFollowMultiplier);				        
					}
				    
				    entity.func_70606_j(entity.func_110138_aP());
				    // The mark is written only after every step above finishes, so an exception
				    // leaves the entity unmarked and it is processed again when it next joins.
				    entity.getEntityData().func_74757_a("zentenia", true);
				}
				
			} catch(Exception e) {}	
		}
	}

	@SubscribeEvent
	public void onLivingHurtEvent(LivingHurtEvent event) {
		if(event.isCancelable()) {
			try {
				// Only the victim's type is checked, so damage to a player from any source is
				// changed.
				if (((event.entity instanceof EntityPlayer) || (event.entity instanceof EntityPlayerMP))) {				
					double rand = 1.0D + new Random().nextGaussian() * 0.5D;
					// :: Round as necessary ::
					if (ZenteNia.config_mobModifierIsBounded == true) {
						// For example, amount 4, damage setting 2, factor 1.2 and multiplier 1.5
						// give 6 × 1.2 × 1.5 = 10.8. Scaling by 10, rounding and dividing by 10F
						// keeps one decimal.
						event.ammount = Math.round((((event.ammount + ZenteNia.config_mobModifierDamage) * rand) * ZenteNia.config_mobModifierDamageMultiplier) * 10D) / 10F;							
					} else {
						// The same order applies without the factor or rounding: amount 4, add 2
						// and multiplier 1.5 give 9.0.
						event.ammount = (float) ((event.ammount + ZenteNia.config_mobModifierDamage) * ZenteNia.config_mobModifierDamageMultiplier);						    
					}						
				}
			} catch(Exception e) {}
		}		
	}	
}
