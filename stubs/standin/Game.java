// Stand-in for the game and Forge's mod loader: loads a mod as Forge does, then plays the game's part from commands on standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import static net.minecraft.entity.SharedMonsterAttributes.*;

public class Game {

    private static EntityLivingBase entity;

    public static void main(String[] args) throws Exception {
        Object mod = load(Class.forName(args[0]), new File(args[1]), Side.valueOf(args[2].toUpperCase()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String output = play(mod, line);
            if (output != null) {
                System.out.println(output);
            }
        }
    }

    public static Object load(Class<?> modClass, File configDir, Side side) throws Exception {
        FMLCommonHandler.current = new FMLCommonHandler(side);
        // Replaces the bus on each load, so listeners from an earlier load are dropped; Forge's
        // bus is final and created once.
        MinecraftForge.EVENT_BUS = new EventBus();
        Object mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            field.setAccessible(true);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(mod, mod);
            }
        }
        String modid = modClass.getAnnotation(Mod.class).modid();
        for (Object event : new Object[] {new FMLPreInitializationEvent(new File(configDir, modid + ".cfg")), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(mod, event);
                }
            }
        }
        return mod;
    }

    public static String play(Object mod, String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("spawn") || words[0].equals("rejoin")) {
            if (words[0].equals("spawn")) {
                entity = new EntityLivingBase(EnumCreatureType.valueOf(words[1]));
                IAttribute[] stats = {field_111267_a, field_111266_c, field_111263_d, field_111265_b};
                for (int i = 0; i < stats.length; i++) {
                    entity.func_110148_a(stats[i]).func_111128_a(Double.parseDouble(words[i + 2]));
                }
                entity.func_70606_j(entity.func_110138_aP());
            } else {
                entity.health = Float.parseFloat(words[1]);
            }
            MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity));
            return "health=" + entity.health + " maxHealth=" + entity.func_110138_aP() + " knockback=" + entity.func_110148_a(field_111266_c).func_111125_b()
                + " speed=" + entity.func_110148_a(field_111263_d).func_111125_b() + " follow=" + entity.func_110148_a(field_111265_b).func_111125_b();
        } else if (words[0].equals("hurt")) {
            LivingHurtEvent event = new LivingHurtEvent(words[1].equals("player") ? new EntityPlayerMP() : new EntityLivingBase(EnumCreatureType.valueOf(words[1])), Float.parseFloat(words[2]));
            MinecraftForge.EVENT_BUS.post(event);
            return "amount=" + event.ammount;
        } else if (words[0].equals("config")) {
            // Rereads every public Configuration field of the mod from disk before posting; FML
            // reloads no file when it posts this event.
            for (Field field : mod.getClass().getFields()) {
                if (field.getType() == Configuration.class) {
                    ((Configuration) field.get(mod)).load();
                }
            }
            FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(words[1]));
        }
        return null;
    }
}
