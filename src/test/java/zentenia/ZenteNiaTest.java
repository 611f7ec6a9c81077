// Tests of the mod's jobs, loaded through the stand-in game as Forge loads it.
package zentenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import cpw.mods.fml.relauncher.Side;
import standin.Game;
import zentenia.lib.ClientProxy;
import zentenia.lib.CommonProxy;

/**
 * Each test writes its own config into a fresh temporary folder, loads the mod through Game, and
 * reads the mod's effect back from the text that Game.play returns.
 */
public class ZenteNiaTest {

    /**
     * Stat names as they sit in the config keys, as in mobModifierHealth and
     * mobModifierHealthMultiplier.
     */
    private static final String[] STATS = {"Damage", "Knockback", "Health", "Speed", "Follow"};
    /**
     * Game.play output for a monster spawned with 20 health, 0 knockback, 0.25 speed and 16 follow
     * when the mod changes nothing.
     */
    private static final String UNTOUCHED = "health=20.0 maxHealth=20.0 knockback=0.0 speed=0.25 follow=16.0";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File config() {
        return new File(folder.getRoot(), "zentenia.cfg");
    }

    private void write(String... settings) throws Exception {
        // Wraps the settings in a mobs category, which Configuration reads as key=value lines, and
        // overwrites any file already there.
        Files.write(config().toPath(), ("mobs {\n" + String.join("\n", settings) + "\n}\n").getBytes());
    }

    private Object load(String... settings) throws Exception {
        write(settings);
        return Game.load(ZenteNia.class, folder.getRoot(), Side.SERVER);
    }

    /**
     * Passes when value times scale is within 1e-4 of a whole number, so scale 10 allows one
     * decimal: 10.5 gives 105.
     */
    private static void assertRounded(double value, double scale) {
        assertEquals(Math.round(value * scale), value * scale, 1e-4);
    }

    @Test
    public void loadsEachSideAndWritesDefaults() throws Exception {
        // The folder is fresh, so no config exists yet and loading has to write the defaults
        // checked below.
        Object mod = Game.load(ZenteNia.class, folder.getRoot(), Side.SERVER);
        assertSame(CommonProxy.class, ZenteNia.proxy.getClass());
        assertSame(mod, ZenteNia.instance());
        assertTrue(ZenteNia.isServer());
        String text = new String(Files.readAllBytes(config().toPath()));
        assertTrue(text.contains("mobModifierEnabled=true") && text.contains("mobModifierIsBounded=false"));
        for (String stat : STATS) {
            assertTrue(text.contains("mobModifier" + stat + "=0.0") && text.contains("mobModifier" + stat + "Multiplier=1.0"));
        }
        // Loading again on the client side replaces the static ZenteNia.proxy with the client
        // proxy.
        Game.load(ZenteNia.class, folder.getRoot(), Side.CLIENT);
        assertSame(ClientProxy.class, ZenteNia.proxy.getClass());
        assertFalse(ZenteNia.isServer());
    }

    @Test
    public void lowValuesReadAsNeutral() throws Exception {
        String[] settings = new String[STATS.length * 2];
        for (int i = 0; i < STATS.length; i++) {
            // Additions below zero and multipliers below one, which the test expects to read back
            // as 0.0 and 1.0.
            settings[2 * i] = "mobModifier" + STATS[i] + "=-2.5";
            settings[2 * i + 1] = "mobModifier" + STATS[i] + "Multiplier=0.5";
        }
        Object mod = load(settings);
        assertEquals(0.0, ZenteNia.config_mobModifierHealth, 0);
        assertEquals(1.0, ZenteNia.config_mobModifierHealthMultiplier, 0);
        assertEquals(UNTOUCHED, Game.play(mod, "spawn monster 20 0 0.25 16"));
        assertEquals("amount=6.0", Game.play(mod, "hurt player 6"));
    }

    @Test
    public void disabledLeavesMonstersAndDamage() throws Exception {
        Object mod = load("mobModifierEnabled=false", "mobModifierHealth=4", "mobModifierDamage=1");
        assertEquals(UNTOUCHED, Game.play(mod, "spawn monster 20 0 0.25 16"));
        assertEquals("amount=6.0", Game.play(mod, "hurt player 6"));
    }

    @Test
    public void spawnedMonstersGetNewStats() throws Exception {
        Object mod = load("mobModifierHealth=4", "mobModifierHealthMultiplier=1.5", "mobModifierKnockback=0.5", "mobModifierKnockbackMultiplier=2",
            "mobModifierSpeed=0.25", "mobModifierSpeedMultiplier=2", "mobModifierFollow=8", "mobModifierFollowMultiplier=1.5");
        // Each stat becomes (base + addition) * multiplier: health (20 + 4) * 1.5 = 36, knockback
        // (0 + 0.5) * 2 = 1, speed (0.25 + 0.25) * 2 = 1, follow (16 + 8) * 1.5 = 36.
        assertEquals("health=36.0 maxHealth=36.0 knockback=1.0 speed=1.0 follow=36.0", Game.play(mod, "spawn monster 20 0 0.25 16"));
        // Joining again must not scale the same entity twice: max health stays 36 rather than (36
        // + 4) * 1.5 = 60, and the health of 10 is kept.
        assertEquals("health=10.0 maxHealth=36.0 knockback=1.0 speed=1.0 follow=36.0", Game.play(mod, "rejoin 10"));
        assertEquals(UNTOUCHED, Game.play(mod, "spawn creature 20 0 0.25 16"));
    }

    @Test
    public void playersTakeScaledDamage() throws Exception {
        Object mod = load("mobModifierDamage=1", "mobModifierDamageMultiplier=1.5");
        // Damage to a player becomes (6 + 1) * 1.5 = 10.5, while damage to a monster stays 6.
        assertEquals("amount=10.5", Game.play(mod, "hurt player 6"));
        assertEquals("amount=6.0", Game.play(mod, "hurt monster 6"));
    }

    @Test
    public void boundedValuesAreRounded() throws Exception {
        Object mod = load("mobModifierIsBounded=true", "mobModifierKnockback=0.5", "mobModifierDamage=1");
        for (int i = 0; i < 1000; i++) {
            // Splitting on spaces and '=' leaves the values at odd indices: 1 health, 3 max
            // health, 5 knockback, 7 speed, 9 follow.
            String[] stats = Game.play(mod, "spawn monster 20 0 0.23 16").split("[ =]");
            assertEquals(stats[1], stats[3]);
            assertTrue(Double.parseDouble(stats[3]) >= 1);
            assertRounded(Double.parseDouble(stats[3]), 1);
            assertRounded(Double.parseDouble(stats[5]), 1e4);
            assertRounded(Double.parseDouble(stats[7]), 1e4);
            assertRounded(Double.parseDouble(stats[9]), 10);
        }
        // substring(7) drops the "amount=" prefix, and the damage must have at most one decimal.
        assertRounded(Float.parseFloat(Game.play(mod, "hurt player 3").substring(7)), 10);
    }

    @Test
    public void configChangeForThisModReloads() throws Exception {
        Object mod = load("mobModifierHealth=4");
        write("mobModifierHealth=10");
        // A change event for another mod's id must leave health at 20 + 4 = 24.
        Game.play(mod, "config othermod");
        assertEquals("health=24.0 maxHealth=24.0 knockback=0.0 speed=0.25 follow=16.0", Game.play(mod, "spawn monster 20 0 0.25 16"));
        // Only the event for this mod's own id applies the new file: 20 + 10 = 30.
        Game.play(mod, "config zentenia");
        assertEquals("health=30.0 maxHealth=30.0 knockback=0.0 speed=0.25 follow=16.0", Game.play(mod, "spawn monster 20 0 0.25 16"));
    }
}
