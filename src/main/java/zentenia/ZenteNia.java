/*
 * Loads the mob settings from the suggested configuration file into public static fields, hands
 * each lifecycle phase on to the side-specific proxy, and registers the mob handler when mobs are
 * enabled. Forge calls preInit, init and postInit in that order. preInit must build the
 * Configuration before syncConfig reads it, and MobHandler reads the fields that syncConfig fills
 * on every event. Edits made through the in-game config screen arrive at onConfigChanged, which
 * runs syncConfig again.
 */
package zentenia;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;

import zentenia.handlers.MobHandler;
import zentenia.lib.ISidedProxy;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

@Mod(modid = "zentenia", version = "1.0.0")
public class ZenteNia {
	
    /**
     * FML injects the class named for the running side here, and each lifecycle method below
     * forwards to it.
     */
    @SidedProxy(clientSide = "zentenia.lib.ClientProxy", serverSide = "zentenia.lib.CommonProxy")
    public static ISidedProxy proxy;
    
	/**
	 * FML sets this to the loaded mod object, and instance() returns it.
	 */
	@Mod.Instance("zentenia")
	private static ZenteNia instance;
	
    /**
     * Created in preInit, so syncConfig and onConfigChanged depend on preInit having run first.
     */
    public static Configuration config;
	
	/**
	 * Only syncConfig writes these settings, and MobHandler reads them on each spawn or hurt
	 * event, so a re-sync affects later events without a restart.
	 */
	public static boolean config_mobModifierEnabled;
    public static boolean config_mobModifierIsBounded;
    public static double config_mobModifierDamage;
    public static double config_mobModifierKnockback;
    public static double config_mobModifierHealth;
    public static double config_mobModifierSpeed;
    public static double config_mobModifierFollow;
    public static double config_mobModifierDamageMultiplier;
    public static double config_mobModifierKnockbackMultiplier;
    public static double config_mobModifierHealthMultiplier;
    public static double config_mobModifierSpeedMultiplier;
    public static double config_mobModifierFollowMultiplier;
	
	public static ZenteNia instance() {
		return instance; 
	}
	
	// ################# MAIN ################# \\
	
	@Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        config = new Configuration(event.getSuggestedConfigurationFile());          
        syncConfig();
        proxy.preInit();     
        // Putting this object on the FML bus lets onConfigChanged receive config-screen changes;
        // MobHandler goes on the Forge bus instead.
        FMLCommonHandler.instance().bus().register(this);
        proxy.registerRenderInformation();
        proxy.registerKeybinding();        
	}
	
    /**
     * Reads each setting, creating it with its default and comment when it is absent, then clamps
     * it: additive values below zero become 0.0 and multipliers below one become 1.0. For example,
     * mobModifierHealth = -5 yields 0.0 and mobModifierSpeedMultiplier = 0.5 yields 1.0. The file
     * is written only when something was added or changed.
     */
    public static void syncConfig() {
        config.setCategoryComment("mobs", "Damage is calculated at the LivingHurtEvent level, while Health & Knockback changes mobs' BASE VALUES.  Multipliers affect mob stats AFTER additive bonuses have been applied.  If you disable mobMidifierEnabled, this mod won't do anything (basically here to save you the hassle of removing the mod files).");
        
        config_mobModifierEnabled = config.get("mobs", "mobModifierEnabled", true, "Enter (BOOLEAN) Enable/disable ZenteNia mob modifiers [Default: true]").getBoolean(true);
        config_mobModifierIsBounded = config.get("mobs", "mobModifierIsBounded", false, "Enter (BOOLEAN) to allow variance (i.e. adds 0.0 to modifier, based on chance) [Default: false]").getBoolean(false);
        config_mobModifierDamage = config.get("mobs", "mobModifierDamage", 0.0D, "Enter (DOUBLE) for additional mob base damage, cannot be < 0.0 [Default: 0.0]").getDouble(0.0D); config_mobModifierDamage = config_mobModifierDamage <= 0.0D ? 0.0D : config_mobModifierDamage;
        config_mobModifierKnockback = config.get("mobs", "mobModifierKnockback", 0.0D, "Enter (DOUBLE) for additional knockback resistance, cannot be < 0.0 [Default: 0.0]").getDouble(0.0D); config_mobModifierKnockback = config_mobModifierKnockback <= 0.0D ? 0.0D : config_mobModifierKnockback;
        config_mobModifierHealth = config.get("mobs", "mobModifierHealth", 0.0D, "Enter (DOUBLE) for additional health, cannot be < 0.0 (1.0 = 1/2 heart) [Default: 0.0]").getDouble(0.0D); config_mobModifierHealth = config_mobModifierHealth <= 0.0D ? 0.0D : config_mobModifierHealth;
        config_mobModifierSpeed = config.get("mobs", "mobModifierSpeed", 0.0D, "Enter (DOUBLE) for additional move speed, cannot be < 0.0 [Default: 0.0, (Reference- Vanilla Zombie: 0.23)]").getDouble(0.0D); config_mobModifierSpeed = config_mobModifierSpeed <= 0.0D ? 0.0D : config_mobModifierSpeed;
        config_mobModifierFollow = config.get("mobs", "mobModifierFollow", 0.0D, "Enter (DOUBLE) for additional follow range, cannot be < 0.0 [Default: 0.0]").getDouble(0.0D); config_mobModifierFollow = config_mobModifierFollow <= 0.0D ? 0.0D : config_mobModifierFollow;

        config_mobModifierDamageMultiplier = config.get("mobs", "mobModifierDamageMultiplier", 1.0D, "Enter (DOUBLE) for additional mob base damage multiplier, cannot be < 1.0 [Default: 1.0]").getDouble(1.0D); config_mobModifierDamageMultiplier = config_mobModifierDamageMultiplier <= 1.0D ? 1.0D : config_mobModifierDamageMultiplier;
        config_mobModifierKnockbackMultiplier = config.get("mobs", "mobModifierKnockbackMultiplier", 1.0D, "Enter (DOUBLE) for additional knockback resistance multiplier, cannot be < 1.0 [Default: 1.0]").getDouble(1.0D); config_mobModifierKnockbackMultiplier = config_mobModifierKnockbackMultiplier <= 1.0D ? 1.0D : config_mobModifierKnockbackMultiplier;
        config_mobModifierHealthMultiplier = config.get("mobs", "mobModifierHealthMultiplier", 1.0D, "Enter (DOUBLE) for additional health multiplier, cannot be < 1.0 [Default: 1.0]").getDouble(1.0D); config_mobModifierHealthMultiplier = config_mobModifierHealthMultiplier <= 1.0D ? 1.0D : config_mobModifierHealthMultiplier;       
        config_mobModifierSpeedMultiplier = config.get("mobs", "mobModifierSpeedMultiplier", 1.0D, "Enter (DOUBLE) for additional move speed multiplier, cannot be < 1.0 [Default: 1.0]").getDouble(1.0D); config_mobModifierSpeedMultiplier = config_mobModifierSpeedMultiplier <= 1.0D ? 1.0D : config_mobModifierSpeedMultiplier;       
        config_mobModifierFollowMultiplier = config.get("mobs", "mobModifierFollowMultiplier", 1.0D, "Enter (DOUBLE) for additional follow range multiplier, cannot be < 1.0 [Default: 1.0]").getDouble(1.0D); config_mobModifierFollowMultiplier = config_mobModifierFollowMultiplier <= 1.0D ? 1.0D : config_mobModifierFollowMultiplier;             

        if(config.hasChanged()) {
            config.save();
        }       
    }
    
    @SubscribeEvent
    public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent eventArgs) {
        // The event fires for every mod's config screen, so only changes carrying this mod id
        // re-read the settings.
        if(eventArgs.modID.equals("zentenia")) {
            syncConfig();
        }
    }    
    
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
        proxy.load();
        // The enabled flag is read only here. Toggling it later through onConfigChanged does not
        // register or unregister the handler, though a registered handler picks up changed numbers
        // on later events.
        if(config_mobModifierEnabled == true) {
        MinecraftForge.EVENT_BUS.register(new MobHandler());
        }
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit();
	}
	
    /**
     * Returns true when the current thread acts as the logical server, which includes the
     * integrated server of a single-player game.
     */
    public static boolean isServer() {   	
        return FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER;
    }
    
}
