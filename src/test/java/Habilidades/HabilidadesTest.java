/*
 * Drives the plug-in through text lines that the console runs: commands typed by a named player,
 * block placement, moves, held items, clicks, fishing, egg throws and waits in ticks. Assertions
 * then read the player's potion effects, messages, location, vehicle or opened inventory. Waits
 * pin down timing at the tick where it changes. For example, a 320-tick cooldown is checked at 319
 * ticks and again one tick later. Damage events are fired straight at the server so the test can
 * read whether a listener cancelled them.
 */
package Habilidades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.Before;
import org.junit.Test;

import standin.Console;
import standin.StandInPlayer;

/**
 * The stand-in server loads the plug-in from its plugin.yml, and players choose abilities with /kit
 * and use them. Main_2's sets are static, so each test has players of its own names.
 */
public class HabilidadesTest {
    /**
     * A new console is built for every test, but Main_2's ability sets are static and outlive it,
     * so no two tests use the same player name.
     */
    private Console console;

    @Before
    public void load() throws Exception {
        // Built with this class's loader, which is where the plug-in and its plugin.yml are found.
        console = new Console(getClass().getClassLoader());
    }

    /**
     * Lines run in order, and each one sees the world that the earlier lines left.
     */
    private void run(String... lines) {
        for (String line : lines) {
            console.run(line);
        }
    }

    /**
     * The tests rely on one name giving the same player object throughout a test, as assertSame on
     * the Hulk's passenger shows.
     */
    private StandInPlayer p(String name) {
        return console.player(name);
    }

    /**
     * String.valueOf turns a missing effect into "null" instead of throwing, and otherwise gives
     * PotionEffect's "TYPE n ticks, amplifier m" form.
     */
    private String effect(String name, PotionEffectType type) {
        return String.valueOf(p(name).getPotionEffect(type));
    }

    /**
     * Null when the player has received no message yet.
     */
    private String last(String name) {
        List<String> messages = p(name).messages;
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * callEvent returns the event it was given, so its cancelled flag shows what the listeners
     * decided.
     */
    private boolean cancelled(String name, DamageCause cause) {
        return console.server.callEvent(new EntityDamageEvent(p(name), cause)).isCancelled();
    }

    @Test
    public void camelChosenWithKitIsBuffedOnSandOnly() {
        // A player at y 64 stands on the block at y 63. Dirt under 0 64 1 gives no effect, and
        // sand under 0 64 2 gives both.
        run("Camel /kit camel", "block 0 63 1 DIRT", "block 0 63 2 SAND", "Camel move 0 64 1");
        assertTrue(p("Camel").getActivePotionEffects().isEmpty());
        run("Camel move 0 64 2");
        assertEquals("SPEED 80 ticks, amplifier 1", effect("Camel", PotionEffectType.SPEED));
        assertEquals("REGENERATION 80 ticks, amplifier 1", effect("Camel", PotionEffectType.REGENERATION));
    }

    @Test
    public void frostyOnSnow() {
        run("Frosty /kit frosty", "block 3 63 0 SNOW_BLOCK", "Frosty move 3 64 0");
        assertEquals("REGENERATION 80 ticks, amplifier 1", effect("Frosty", PotionEffectType.REGENERATION));
    }

    @Test
    public void netherOnNetherrack() {
        // The fractional move still lands on the netherrack, because getBlock floors each
        // coordinate: 3.5 gives 3, 0.5 gives 0, and the block below y 64 is at y 63.
        run("Nether /kit nether", "block 3 63 0 NETHERRACK", "Nether move 3.5 64 0.5");
        assertEquals("SPEED 80 ticks, amplifier 1", effect("Nether", PotionEffectType.SPEED));
        assertEquals("FIRE_RESISTANCE 680 ticks, amplifier 2", effect("Nether", PotionEffectType.FIRE_RESISTANCE));
    }

    @Test
    public void tarzanOnVine() {
        run("Tarzan /kit tarzan", "block 0 63 5 VINE", "Tarzan move 0 64 5");
        assertEquals("SPEED 8000 ticks, amplifier 1", effect("Tarzan", PotionEffectType.SPEED));
    }

    @Test
    public void wormOnDirt() {
        run("Worm /kit worm", "block 0 63 5 DIRT", "Worm move 0 64 5");
        assertEquals("REGENERATION 80 ticks, amplifier 1", effect("Worm", PotionEffectType.REGENERATION));
    }

    @Test
    public void firemanResistsFire() {
        run("Fireman /kit fireman", "Fireman move 1 64 0");
        assertEquals("FIRE_RESISTANCE 100000 ticks, amplifier 1", effect("Fireman", PotionEffectType.FIRE_RESISTANCE));
    }

    @Test
    public void spiritIsHiddenOutOfWaterOnly() {
        // Here the water is at the player's own height rather than underneath. Four effects are
        // counted, though only two are checked by type.
        run("Spirit /kit spirit", "block 0 64 1 WATER", "Spirit move 0 64 1");
        assertTrue(p("Spirit").getActivePotionEffects().isEmpty());
        run("Spirit move 0 64 2");
        assertEquals("INVISIBILITY 100000 ticks, amplifier 1", effect("Spirit", PotionEffectType.INVISIBILITY));
        assertEquals("SLOW 1000 ticks, amplifier 1", effect("Spirit", PotionEffectType.SLOW));
        assertEquals(4, p("Spirit").getActivePotionEffects().size());
    }

    @Test
    public void eggthorStrikesWhereTheEggLands() {
        run("Eggthor /kit eggthor", "Eggthor egg 5 64 7");
        assertEquals(1, console.server.world.strikes.size());
        assertEquals("5.0 64.0 7.0", console.server.world.strikes.get(0).getLocation().toString());
    }

    @Test
    public void fishermanPullsWhatItHooksWithTheRodInHand() {
        // The first hook happens without a rod in hand and moves nothing. A cast with no target
        // comes before the second hook, which then pulls Fish to Fisher's spot at 3 64 3.
        run("Fisher /kit fisherman", "Fisher move 3 64 3", "Fish move 9 64 9", "Fisher fish Fish");
        assertEquals("9.0 64.0 9.0", p("Fish").getLocation().toString());
        run("Fisher hold FISHING_ROD", "Fisher fish", "Fisher fish Fish");
        assertEquals("3.0 64.0 3.0", p("Fish").getLocation().toString());
    }

    @Test
    public void gamblerSpinsOnceEvery16Seconds() {
        // With dirt in hand the click does nothing, so the only message is the one from /kit.
        run("Gambler /kit gambler", "Gambler hold DIRT", "Gambler rightclick Alvo");
        assertEquals(1, p("Gambler").messages.size());
        run("Gambler hold GLOWSTONE_DUST", "Gambler rightclick Alvo");
        assertTrue(last("Gambler").startsWith("§7§oVoce recebou o efeito"));
        assertEquals(1, p("Gambler").getActivePotionEffects().size());
        assertTrue(p("Alvo").getActivePotionEffects().isEmpty());
        // 319 ticks is one short of 320, which is 16 seconds at 20 ticks a second, so the spin is
        // still refused. One more tick brings the ready message.
        run("wait 319", "Gambler rightclick Alvo");
        assertEquals("§c§oAguarde para rodar!", last("Gambler"));
        run("wait 1");
        assertEquals("§a§oVoce ja pode rodar novamente!", last("Gambler"));
    }

    @Test
    public void hulkCarriesAndThrowsAPlayer() {
        // A right click with nothing held makes the target the Hulk's passenger.
        run("Hulk /kit hulk", "Hulk rightclick Carga");
        assertSame(p("Hulk"), p("Carga").getVehicle());
        assertEquals("§6Você foi pego por um hulk aperte SHIFT para se livrar!", last("Carga"));
        run("Hulk move 5 64 5", "Hulk leftclick");
        assertNull(p("Carga").getVehicle());
        // The throw lands 20 ticks after the left click, not before. The velocity "-0.0,-0.0,1.0"
        // matches Location.getDirection at yaw 0 and pitch 0: x = -sin 0 · cos 0 = -0.0, y = -sin
        // 0 = -0.0, and z = cos 0 · cos 0 = 1.0.
        run("wait 19");
        assertEquals("0.0 64.0 0.0", p("Carga").getLocation().toString());
        run("wait 1");
        assertEquals("5.0 64.0 5.0", p("Carga").getLocation().toString());
        assertEquals("-0.0,-0.0,1.0", p("Carga").getVelocity().toString());
    }

    @Test
    public void hulkRefusals() {
        // Four refusals in turn: one Hulk cannot pick up another, a second passenger is refused, a
        // Hulk holding dirt lifts no one, and Dois, who has no kit, lifts no one.
        run("Hulk2 /kit hulk", "Hulk3 /kit hulk", "Hulk2 rightclick Hulk3");
        assertEquals("§cVoce Nao Pode Pegar Outro Hulk", last("Hulk2"));
        run("Hulk2 rightclick Um", "Hulk2 rightclick Dois");
        assertEquals("§cVoce Ja Tem Um Player Em Cima De Voce", last("Hulk2"));
        assertNull(p("Dois").getVehicle());
        run("Hulk3 hold DIRT", "Hulk3 rightclick Tres");
        assertNull(p("Tres").getVehicle());
        run("Dois rightclick Tres");
        assertNull(p("Tres").getVehicle());
    }

    @Test
    public void icezSlowsTheTarget40SecondsLater() {
        // Icez is never chosen with /kit; holding ice is enough. The slow lands 800 ticks (40
        // seconds) after the click, so nothing shows at 799.
        run("Icez hold ICE", "Icez rightclick Gelo");
        assertEquals("§cSeu inimigo sera parcialmente congelado em 40 segs!", last("Icez"));
        run("wait 799");
        assertNull(p("Gelo").getPotionEffect(PotionEffectType.SLOW));
        run("wait 1");
        assertEquals("SLOW 800 ticks, amplifier 999999", effect("Gelo", PotionEffectType.SLOW));
        assertEquals("§9voce foi parcialmente congelado,PULE!", last("Gelo"));
        // After the wait, Icez2's last click on the same target is accepted again.
        run("Icez2 hold ICE", "Icez rightclick Gelo", "Icez2 rightclick Gelo", "wait 800", "Icez2 rightclick Gelo");
        assertEquals("§cSeu inimigo sera parcialmente congelado em 40 segs!", last("Icez2"));
    }

    @Test
    public void monkSwapsTheHeldItemThenWaits3Seconds() {
        run("Monk /kit monk", "Monk hold BLAZE_ROD", "Vitima hold DIRT");
        // Slot 0 holds the dirt and slots 1 to 35 hold cactus, so no slot is empty and the count
        // loop never calls getType on null. Exactly one dirt afterwards means the held item was
        // moved, not lost or copied.
        for (int slot = 1; slot < 36; slot++) {
            p("Vitima").getInventory().setItem(slot, new ItemStack(Material.CACTUS));
        }
        run("Monk rightclick Vitima");
        assertEquals("§a§aMonkado", last("Monk"));
        int dirt = 0;
        for (int slot = 0; slot < 36; slot++) {
            dirt += p("Vitima").getInventory().getItem(slot).getType() == Material.DIRT ? 1 : 0;
        }
        assertEquals(1, dirt);
        run("Monk rightclick Vitima");
        // The regex allows either 2 or 3 seconds left, so the check does not depend on how the
        // remaining time is rounded.
        assertTrue(last("Monk").matches("§4Voce So Pode Usar Depois De [23] Segundos!"));
        // Monk2 is not blocked by the first Monk's wait, so the cooldown is per user.
        run("Monk2 /kit monk", "Monk2 hold BLAZE_ROD", "Monk2 rightclick Vitima");
        assertEquals("§a§aMonkado", last("Monk2"));
    }

    @Test
    public void neoAndTankCancelOnlyTheirCauses() {
        run("Neo /kit neo", "Tank /kit tank");
        assertTrue(cancelled("Neo", DamageCause.PROJECTILE));
        assertEquals("SPEED 80 ticks, amplifier 1", effect("Neo", PotionEffectType.SPEED));
        assertFalse(cancelled("Neo", DamageCause.BLOCK_EXPLOSION));
        assertTrue(cancelled("Tank", DamageCause.BLOCK_EXPLOSION));
        assertTrue(cancelled("Tank", DamageCause.ENTITY_EXPLOSION));
        assertFalse(cancelled("Tank", DamageCause.PROJECTILE));
        assertFalse(cancelled("Tank", DamageCause.FALL));
        // Nenhum has no kit, so a projectile hit on him stays uncancelled.
        assertFalse(cancelled("Nenhum", DamageCause.PROJECTILE));
    }

    @Test
    public void pickpocketOpensTheTargetsInventoryFor50Ticks() {
        run("Ladrao /kit pickpocket", "Ladrao hold BLAZE_POWDER", "Ladrao rightclick Rico");
        assertSame(p("Rico").getInventory(), p("Ladrao").getOpenedInventory());
        assertEquals("voce esta sendo roubado por: Ladrao", last("Rico"));
        // After 50 ticks the view is closed and the thief is told he can steal again.
        run("wait 50");
        assertNull(p("Ladrao").getOpenedInventory());
        assertEquals("§a§oVoce ja pode roubar!", last("Ladrao"));
    }

    @Test
    public void rogueGivesTheTargetAnEffect() {
        run("Rogue /kit rogue", "Rogue hold DIAMOND_HOE", "Rogue rightclick Presa");
        assertEquals(1, p("Presa").getActivePotionEffects().size());
        assertTrue(last("Rogue").endsWith(" em Presa"));
        run("Rogue rightclick Presa");
        assertEquals("§c§oAguarde para usar seu Rogue!", last("Rogue"));
    }

    @Test
    public void randomRollsReachTheirLastCase() {
        run("Sorte /kit rogue", "Sorte hold DIAMOND_HOE", "Azar /kit roller");
        // Each roll is followed by 320 ticks, so the cooldown never refuses it. After 300 rolls
        // the target is expected to hold saturation.
        for (int roll = 0; roll < 300; roll++) {
            run("Sorte rightclick Alvo2", "wait 320");
        }
        assertEquals("SATURATION 300 ticks, amplifier 1", effect("Alvo2", PotionEffectType.SATURATION));
        boolean axe = false;
        for (int roll = 0; roll < 1000 && !axe; roll++) {
            // The button is held again before every roll because a roll can replace the item in
            // hand, and the axe check reads that item. The loop stops at the first axe or after
            // 1000 tries.
            run("Azar hold WOOD_BUTTON", "Azar rightclick", "wait 320");
            axe = p("Azar").getItemInHand().getType() == Material.DIAMOND_AXE;
        }
        assertTrue(axe);
    }

    @Test
    public void rollerRollsOnRightClicksOnly() {
        // The left click starts no roll, so the only message is the one from /kit.
        run("Roller /kit roller", "Roller hold WOOD_BUTTON", "Roller leftclick");
        assertEquals(1, p("Roller").messages.size());
        run("Roller rightclick");
        assertTrue(last("Roller").matches("§(cpoção|9ITEM|eAção|aSuper poção)"));
    }

    @Test
    public void cooldownIsSharedAndLiftsAfterAKitChange() {
        // A Rogue use followed by a switch to roller still blocks the roller, because the cooldown
        // is shared and /kit does not clear it.
        run("Troca /kit rogue", "Troca hold DIAMOND_HOE", "Troca rightclick Outro", "Troca /kit roller",
                "Troca hold WOOD_BUTTON", "Troca rightclick");
        assertEquals("§c§oAguarde para rodar!", last("Troca"));
        // Ice is refused too, with a message of its own.
        run("Troca hold ICE", "Troca rightclick Outro");
        assertEquals("§c§7Aguarde seu inimigo sera congelado em breve !", last("Troca"));
        run("wait 320", "Troca hold WOOD_BUTTON", "Troca rightclick");
        assertTrue(last("Troca").matches("§(cpoção|9ITEM|eAção|aSuper poção)"));
    }

    @Test
    public void spinsAndEffectsNeedTheirKit() {
        // No /kit runs here, so the player gets no message of any kind.
        run("Sem hold GLOWSTONE_DUST", "Sem rightclick Alvo5", "Sem hold DIAMOND_HOE", "Sem rightclick Alvo5",
                "Sem hold WOOD_BUTTON", "Sem rightclick");
        assertTrue(p("Sem").messages.isEmpty());
        assertTrue(p("Sem").getActivePotionEffects().isEmpty());
        assertTrue(p("Alvo5").getActivePotionEffects().isEmpty());
    }

    @Test
    public void kitSwitchesFromOneAbilityToAnother() {
        // After switching to worm, sand no longer buffs the player, while dirt now gives speed.
        run("Muda /kit camel", "Muda /kit worm", "block 0 63 1 SAND", "Muda move 0 64 1");
        assertTrue(p("Muda").getActivePotionEffects().isEmpty());
        run("block 0 63 2 DIRT", "Muda move 0 64 2");
        assertEquals("SPEED 80 ticks, amplifier 1", effect("Muda", PotionEffectType.SPEED));
    }

    @Test
    public void kitUsageAndUnknownNames() {
        // Message 0 is the usage from the bare /kit, 1 is the unknown-ability reply for icez,
        // which has no set, and 2 is the server's reply to a command that does not exist.
        run("Novo /kit");
        assertEquals("/kit <habilidade>", last("Novo"));
        run("Novo /kit icez", "Novo /kitt camel");
        assertEquals("§cHabilidade desconhecida: icez", p("Novo").messages.get(1));
        assertEquals("Unknown command: kitt", last("Novo"));
    }
}
