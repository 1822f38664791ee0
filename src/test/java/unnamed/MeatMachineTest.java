/*
 * Drives the Meat Machine through the game's tick loop: a creature standing on top of the block is
 * caught, held and hurt, and after ten ticks its loot is in the tile entity's slots. Before each
 * test, placeMachine builds a fresh server world with a machine at Game.X, Y, Z. The block is
 * loaded once per class, and after each test releaseCaptured empties its capturedEntities and
 * turns creative off, so nothing carries over. Loot is compared as maps from id:damage to total
 * count, so which slot a stack sits in, or how it is split, does not matter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MeatMachineTest {
    /**
     * Key for ww.aX with damage 0. Loot may hold one of these beyond what a test expects.
     */
    private static final String BONE = ww.aX.bO + ":0";
    private static mod_MoreMeat mod;
    private static BlockMeatMachine block;
    private vq world;
    private TileEntityMeatMachine machine;

    @BeforeClass
    public static void load() throws Exception {
        mod = Game.load("enableModVersionChecker=false");
        block = mod_MoreMeat.blockMeatMachine;
    }

    @Before
    public void placeMachine() {
        world = Game.world(false);
        machine = Game.machine(world);
    }

    @After
    public void releaseCaptured() {
        block.capturedEntities.clear();
        Game.game.c.creative = false;
    }

    /** Item id:damage to count, over the machine's slots. */
    private Map<String, Integer> contents() {
        // With no arguments, stacks gives an empty TreeMap. Its sorted keys print mismatches in a
        // steady order.
        Map<String, Integer> counts = stacks();
        for (int slot = 0; slot < machine.a(); slot++) {
            if (machine.f_(slot) != null) {
                stacks(counts, machine.f_(slot));
            }
        }
        return counts;
    }

    private static Map<String, Integer> stacks(yq... stacks) {
        return stacks(new TreeMap<>(), stacks);
    }

    private static Map<String, Integer> stacks(Map<String, Integer> counts, yq... stacks) {
        for (yq stack : stacks) {
            // Stacks with the same id and the same i() add together; for example, 50 and 14 of one
            // kind give 64.
            counts.merge(stack.c + ":" + stack.i(), stack.a, Integer::sum);
        }
        return counts;
    }

    private int metadata() {
        // Unboxing throws if the block position has no metadata entry.
        return world.metadata.get(new pr(Game.X, Game.Y, Game.Z));
    }

    @Test
    public void creatureOnTheMachineIsHeldSpunHurtWithSmokeAndGroundIntoLoot() {
        EntityMMSheep sheep = Game.onMachine(world, new EntityMMSheep(world));
        sheep.colour = 4;
        // s is set to 0.4 so the test can see the machine set it back to 0.
        sheep.s = 0.4D;
        Game.tick(1);
        // After one tick, bx reads 9, s is 0 and u is 30, and there is one smoke particle at the
        // centre of the top.
        assertEquals(9, sheep.bx);
        assertEquals(0.0D, sheep.s, 0.0D);
        assertEquals(30.0F, sheep.u, 0.0F);
        assertEquals(Arrays.asList("smoke 3.5 65.0 7.5"), world.particles);
        Game.tick(9);
        // After ten ticks in all, G is true.
        assertTrue(sheep.G);
        Map<String, Integer> loot = contents();
        // remove gives null when no such stack dropped and 1 when one did.
        assertTrue(Arrays.asList(null, 1).contains(loot.remove(BONE)));
        // Three of the oe.ad stack with damage 4, matching the colour set above.
        assertEquals(3, (int) loot.remove(oe.ad.bO + ":4"));
        // Two burgers or two mutton: either outcome passes.
        assertTrue(loot.equals(stacks(new yq(mod_MoreMeat.itemMintyLambBurger, 2))) || loot.equals(stacks(new yq(mod_MoreMeat.itemRawMutton, 2))));
    }

    @Test
    public void capturesOnlyOnAServerWorldNoCreativePlayerAndOnce() {
        // A client world must capture nothing.
        vq client = Game.world(true);
        Game.machine(client);
        Game.onMachine(client, new EntityMMSheep(client));
        Game.tick(1);
        assertEquals(0, block.capturedEntities.size());

        Game.game.f = world;
        // A creative player on the server world must not be captured either.
        Game.game.c.creative = true;
        Game.onMachine(world, new xb(world));
        Game.tick(1);
        assertEquals(0, block.capturedEntities.size());

        Game.game.c.creative = false;
        Game.tick(2);
        // Once creative is off, exactly one entity is held, even after two ticks.
        assertEquals(1, block.capturedEntities.size());
    }

    @Test
    public void eachKindLeavesItsOwnLootAndHalfTheTimeABone() {
        is enderman = new is(null);
        // The carried block and its data come back as one oe.v stack with damage 2.
        enderman.carried = oe.v.bO;
        enderman.carriedData = 2;
        // Each row holds the creature followed by the stacks it must leave. The ww.aX that may
        // come on top is handled below, so the wb row can list ww.aX too.
        Object[][] kinds = {
            {new EntityMMSpider(null), new yq(mod_MoreMeat.itemCookedSpiderLeg, 2), new yq(ww.K, 2)},
            {new aiz(null), new yq(mod_MoreMeat.itemCookedSquid, 2), new yq(ww.aW, 2)},
            {new wt(null), new yq(mod_MoreMeat.itemCookedWolf, 2)},
            {new EntityWildBoar(null), new yq(mod_MoreMeat.itemCookedBoar, 2)},
            {new pt(null), new yq(ww.ar, 2)},
            {new qg(null), new yq(ww.bl, 1), new yq(ww.aP, 1), new yq(ww.L, 2)},
            {new tj(null), new yq(ww.bj, 3), new yq(ww.aF, 2)},
            {new agy(null), new yq(ww.bm, 2)},
            {new wb(null), new yq(ww.aX, 2), new yq(ww.l, 2)},
            {enderman, new yq(ww.bn, 2), new yq(oe.v.bO, 1, 2)},
            {new wk(null), new yq(ww.M, 2)},
            {new fg(null), new yq(ww.K, 2)},
            {new ajf(null), new yq(ww.bm, 2), new yq(ww.bq, 2)},
            {new agt(null), new yq(ww.aM, 1)},
            {new abg(null), new yq(ww.bo, 3)},
            {new ni(null), new yq(ww.bj, 3), new yq(ww.aF, 2), new yq(oe.ai, 4)},
            {new q(null), new yq(ww.aD, 16)}};
        int bones = 0;
        // placeMachine reseeds w with 1 each time. Handing every kind the same continuing Random
        // instead gives the kinds different draws, so the extra ww.aX can appear for some kinds
        // and not for others.
        Random random = new Random(1);
        for (Object[] kind : kinds) {
            placeMachine();
            world.w = random;
            Game.onMachine(world, (aar) kind[0]);
            Game.tick(10);
            Map<String, Integer> loot = contents();
            // Converts the row's Object entries into the yq array that stacks takes.
            Map<String, Integer> expected = stacks(Arrays.copyOfRange(kind, 1, kind.length, yq[].class));
            // The extra ww.aX is what was found minus what was expected; it must be 0 or 1 and is
            // then added to expected.
            int bone = loot.getOrDefault(BONE, 0) - expected.getOrDefault(BONE, 0);
            assertTrue(bone == 0 || bone == 1);
            bones += bone;
            if (bone == 1) {
                stacks(expected, new yq(ww.aX, 1));
            }
            assertEquals(kind[0].getClass().getSimpleName(), expected, loot);
        }
        // Among the 17 kinds, between 1 and 16 must leave the extra ww.aX.
        assertTrue(bones > 0 && bones < kinds.length);
    }

    @Test
    public void playersLeaveMysteryMeatTheirStacksAndAnXPBallAndVillagersTheirProfessionsItem() {
        xb player = Game.onMachine(world, new xb(world));
        player.ap.a[5] = new yq(ww.o, 7);
        player.ap.b[2] = new yq(ww.L, 1);
        // The 25 set here must come back as the i() of the XP ball in the loot.
        player.i(25);
        for (int profession = 0; profession < 5; profession++) {
            Game.onMachine(world, new dy(world, profession));
        }
        Game.tick(10);
        Map<String, Integer> loot = contents();
        loot.remove(BONE);
        // The 8 ww.o are the player's 7 plus 1 from a villager. Each of the other four villagers
        // leaves one stack: ww.O, ww.aL, ww.j or ww.ar.
        assertEquals(stacks(new yq(mod_MoreMeat.itemMysteryMeat, 7), new yq(ww.o, 8), new yq(ww.L, 1), new yq(mod_MoreMeat.itemXPball, 1, 25),
                new yq(ww.O), new yq(ww.aL), new yq(ww.j), new yq(ww.ar)), loot);
        // Every slot in the player's a and b arrays must be empty afterwards.
        assertTrue(Arrays.stream(player.ap.a).allMatch(Objects::isNull) && Arrays.stream(player.ap.b).allMatch(Objects::isNull));
    }

    @Test
    public void lootTopsUpStacksDropsWhatDoesNotFitOnTopAndMetadataShowsHowFull() {
        for (int slot = 0; slot < 26; slot++) {
            // Each stack gets its slot number as damage, so none of them merge.
            machine.a(slot, new yq(ww.j.bO, 1, slot));
            machine.D_();
            // Metadata stays 0 through slot 11 and becomes 1 once slot 12 is filled, which is 13
            // slots in use.
            assertEquals(slot >= 12 ? 1 : 0, metadata());
        }
        machine.a(26, new yq(mod_MoreMeat.itemCookedWolf, 63));
        Game.onMachine(world, new EntityMMWolf(world));
        Game.tick(10);
        // The wolf's cooked meat tops the 63 up to 64; the second piece does not fit and is
        // dropped.
        assertEquals(64, machine.f_(26).a);
        List<yq> dropped = Game.droppedItems(world);
        assertEquals(1, Game.count(dropped, mod_MoreMeat.itemCookedWolf));
        for (ms e : world.entities) {
            // Every dropped item must be higher than Y + 1, which is 65.
            assertTrue(!(e instanceof fj) || e.p > Game.Y + 1);
        }
        assertEquals(2, metadata());

        List<String> terrain = ModLoader.overrides.get("/terrain.png");
        String[] tops = {"empty", "med", "full"};
        for (int meta = 0; meta < 3; meta++) {
            // For metadata 0, 1 and 2, block.a(1, meta) gives the position of the empty, med or
            // full texture in the terrain overrides, and block.a(0, meta) always gives 45.
            assertEquals(terrain.indexOf("/res/meatMachine_" + tops[meta] + ".png"), block.a(1, meta));
            assertEquals(45, block.a(0, meta));
        }
    }

    @Test
    public void rightClickOnTheServerOpensTheChestAndBreakingScattersTheContentsAndLetsGoOfTheCaptured() {
        EntityMMSheep sheep = Game.onMachine(world, new EntityMMSheep(world));
        Game.tick(1);
        xb player = new xb(world);
        // On a server world, b returns true and sets the machine as the player's chest.
        assertTrue(block.b(world, Game.X, Game.Y, Game.Z, player));
        assertSame(machine, player.chest);
        machine.a(0, new yq(ww.o, 50));
        machine.a(4, new yq(ww.L, 3));
        // b_ removes the tile entity and drops its 53 items in the world.
        block.b_(world, Game.X, Game.Y, Game.Z);
        assertNull(world.b(Game.X, Game.Y, Game.Z));
        List<yq> dropped = Game.droppedItems(world);
        assertEquals(50, Game.count(dropped, ww.o));
        assertEquals(3, Game.count(dropped, ww.L));
        // At least three dropped entities, so the items do not come out as just two stacks.
        assertTrue(dropped.size() >= 3);
        Game.tick(10);
        // After the break the sheep is let go: ten more ticks leave G false and capturedEntities
        // empty.
        assertFalse(sheep.G);
        assertEquals(0, block.capturedEntities.size());

        vq client = Game.world(true);
        xb clientPlayer = new xb(client);
        Game.machine(client);
        block.b(client, Game.X, Game.Y, Game.Z, clientPlayer);
        // On a client world, the chest stays unset.
        assertNull(clientPlayer.chest);
    }

    @Test
    public void savedStacksAreReadBackIntoTheirSlots() {
        machine.a(3, new yq(ww.o, 12));
        machine.a(20, new yq(mod_MoreMeat.itemXPball, 1, 30));
        abx tag = new abx();
        machine.b(tag);
        TileEntityMeatMachine loaded = new TileEntityMeatMachine();
        loaded.a(tag);
        for (int slot = 0; slot < machine.a(); slot++) {
            yq saved = machine.f_(slot), read = loaded.f_(slot);
            // Each slot must be empty on both sides, or pass saved.a(read) and hold the same
            // count.
            assertTrue(saved == null ? read == null : saved.a(read) && saved.a == read.a);
        }
    }

    @Test
    public void packetsStartAndStopSmokeOverABlockOnAClientWorld() {
        vq client = Game.world(true);
        // A type 0 packet with X, Y, Z starts smoke: two ticks give two smoke particles.
        mod.HandlePacket(packet(0, Game.X, Game.Y, Game.Z));
        Game.tick(2);
        assertEquals(Arrays.asList("smoke 3.5 65.0 7.5", "smoke 3.5 65.0 7.5"), client.particles);
        mod.HandlePacket(packet(1, Game.X, Game.Y, Game.Z));
        mod.HandlePacket(packet(0, Game.X, Game.Y));
        mod.HandlePacket(packet(2, Game.X, Game.Y, Game.Z));
        Game.tick(1);
        // 22 particles are the 2 smoke plus 20 explode. The type 1 packet stopped the smoke, and
        // the type 0 packet with only two ints started none.
        assertEquals(22, client.particles.size());
        for (String particle : client.particles.subList(2, 22)) {
            assertTrue(particle.startsWith("explode "));
        }
    }

    private static Packet230ModLoader packet(int type, int... data) {
        Packet230ModLoader packet = new Packet230ModLoader();
        packet.packetType = type;
        packet.dataInt = data;
        return packet;
    }
}
