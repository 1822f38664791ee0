/*
 * Checks the mod's animals in the test game: what each one drops when killed, what it drops when
 * burning, the wolves' taste for flesh and whom they then target, and the boar's reaction to a
 * nearby player. Each kill happens in a world of its own, so the dropped items found afterwards
 * belong to that animal alone. A running counter seeds each animal, so random amounts vary from
 * kill to kill but repeat the same way on every run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class AnimalsTest {
    /**
     * Seeds the next kill; JUnit builds a new instance for each test method, so every test starts
     * again from seed 0.
     */
    private int kills;

    @BeforeClass
    public static void load() throws Exception {
        // Written into the mod's config before it loads, so no version check runs while the animal
        // tests tick.
        Game.load("enableModVersionChecker=false");
    }

    /** Kills the animal in a world of its own, as damage does, and gives what it dropped. */
    private List<yq> killed(aar animal) {
        // Replaces the game's world, dropping any items left by the previous kill.
        vq world = Game.world(false);
        // Feeds the kill count to U.setSeed, so each kill in a test gets a different seed.
        animal.U.setSeed(kills++);
        // at sets the position and adds the animal to the world before a(ll.k, 100) is called on
        // it, so the drops land in this world.
        Game.at(world, animal, 0.5D, 64.0D, 0.5D).a(ll.k, 100);
        // Gathers the item of every fj entity in the world; after a fresh world, only this animal
        // can have left them.
        return Game.droppedItems(world);
    }

    private static void assertBetween(int min, int max, int value) {
        // Both ends count: assertBetween(1, 2, 2) passes and assertBetween(1, 2, 3) fails with "3
        // not in 1..2".
        assertTrue(value + " not in " + min + ".." + max, value >= min && value <= max);
    }

    @Test
    public void theModsAnimalsDropTheirMeat() {
        // Twenty rounds of six kills use seeds 0 to 119, so random counts are tried many times.
        for (int i = 0; i < 20; i++) {
            EntityMMSheep sheep = new EntityMMSheep(null);
            sheep.colour = 6;
            List<yq> drops = killed(sheep);
            // The first dropped stack's i() must equal the colour 6 set above.
            assertEquals(6, drops.get(0).i());
            assertEquals(1, Game.count(drops, ww.e[oe.ad.bO]));
            // Lamb and mutton are counted together, because a kill may give either one.
            assertBetween(1, 2, Game.count(drops, mod_MoreMeat.itemRawLamb) + Game.count(drops, mod_MoreMeat.itemRawMutton));
            assertEquals(0, Game.count(drops, mod_MoreMeat.itemMintyLambBurger));

            drops = killed(new EntityMMSpider(null));
            assertBetween(0, 2, Game.count(drops, ww.K));
            assertBetween(1, 2, Game.count(drops, mod_MoreMeat.itemRawSpiderLeg));
            drops = killed(new EntityMMSquid(null));
            assertBetween(1, 3, Game.count(drops, ww.aW));
            assertBetween(1, 2, Game.count(drops, mod_MoreMeat.itemRawSquid));
            assertBetween(1, 2, Game.count(killed(new EntityMMWolf(null)), mod_MoreMeat.itemRawWolf));
            assertEquals(1, Game.count(killed(new EntityWildBoar(null)), mod_MoreMeat.itemRawBoar));
        }
    }

    @Test
    public void burningAnimalsDropCookedMeatAndShearedSheepNoWool() {
        int burgers = 0;
        for (int i = 0; i < 20; i++) {
            EntityMMSheep sheep = new EntityMMSheep(null);
            sheep.sheared = true;
            sheep.burning = true;
            List<yq> drops = killed(sheep);
            // A sheared and burning sheep must give neither the oe.ad stack nor raw lamb.
            assertEquals(0, Game.count(drops, ww.e[oe.ad.bO]) + Game.count(drops, mod_MoreMeat.itemRawLamb));
            burgers += Game.count(drops, mod_MoreMeat.itemMintyLambBurger);
        }
        // Only the sum over twenty kills must be above zero, since a single kill may give no
        // burger.
        assertTrue(burgers > 0);
        aar[] burning = {new EntityMMSpider(null), new EntityMMWolf(null), new EntityWildBoar(null)};
        // Row i of meat pairs with burning[i]: the raw item must be absent and the cooked one must
        // number 1 to 2.
        ww[][] meat = {{mod_MoreMeat.itemRawSpiderLeg, mod_MoreMeat.itemCookedSpiderLeg},
            {mod_MoreMeat.itemRawWolf, mod_MoreMeat.itemCookedWolf}, {mod_MoreMeat.itemRawBoar, mod_MoreMeat.itemCookedBoar}};
        for (int i = 0; i < burning.length; i++) {
            burning[i].burning = true;
            List<yq> drops = killed(burning[i]);
            assertEquals(0, Game.count(drops, meat[i][0]));
            assertBetween(1, 2, Game.count(drops, meat[i][1]));
        }
    }

    @Test
    public void tamedWolvesTasteWolfAndHumanFleshAndKeepTheTaste() {
        vq world = Game.world(false);
        xb player = new xb(world);
        EntityMMWolf untamed = new EntityMMWolf(world), wolfEater = new EntityMMWolf(world), manEater = new EntityMMWolf(world);
        // Only these two are tamed, so untamed shows that c(player) is refused without taming.
        wolfEater.tamed = manEater.tamed = true;
        // c(player) is offered whatever is in player.ap.a[0]. The wolf eater only ever sees raw
        // wolf and the man eater only mystery meat.
        player.ap.a[0] = new yq(mod_MoreMeat.itemRawWolf);
        assertFalse(untamed.c(player));
        assertTrue(wolfEater.c(player));
        player.ap.a[0] = new yq(mod_MoreMeat.itemMysteryMeat);
        assertFalse(untamed.c(player));
        assertTrue(manEater.c(player));
        // The untamed wolf was offered both meats and must have picked up neither taste.
        assertFalse(untamed.hasTastedWolfFlesh() || untamed.hasTastedHumanFlesh());
        assertTrue(wolfEater.hasTastedWolfFlesh() && !wolfEater.hasTastedHumanFlesh());

        // Round trip through abx: b writes the man eater into the tag and a reads it into a new
        // wolf, which must keep only the human taste.
        abx tag = new abx();
        manEater.b(tag);
        EntityMMWolf read = new EntityMMWolf(world);
        read.a(tag);
        assertTrue(read.hasTastedHumanFlesh() && !read.hasTastedWolfFlesh());
    }

    @Test
    public void wolvesWithATasteForFleshPickANearbyWolfOrPlayer() {
        vq world = Game.world(false);
        // Three groups stand 40 blocks apart along x. Wolf eater and wt are 3 apart, man eater and
        // player 2 apart, and the sitting wolf is 1 from a wt.
        EntityMMWolf wolfEater = Game.at(world, new EntityMMWolf(world), 0.0D, 64.0D, 0.0D);
        wt prey = Game.at(world, new wt(world), 3.0D, 64.0D, 0.0D);
        EntityMMWolf manEater = Game.at(world, new EntityMMWolf(world), 40.0D, 64.0D, 0.0D);
        xb player = Game.at(world, new xb(world), 42.0D, 64.0D, 0.0D);
        EntityMMWolf sitting = Game.at(world, new EntityMMWolf(world), 80.0D, 64.0D, 0.0D);
        Game.at(world, new wt(world), 81.0D, 64.0D, 0.0D);
        wolfEater.setTastedWolfFlesh(true);
        manEater.setTastedHumanFlesh(true);
        sitting.setTastedWolfFlesh(true);
        sitting.sitting = true;
        // 400 ticks, which is 20 seconds at 20 ticks a second, give the wolves time to pick a
        // target.
        for (int tick = 0; tick < 400; tick++) {
            world.tick();
        }
        assertSame(prey, wolfEater.ao);
        assertSame(player, manEater.ao);
        // The sitting wolf has a taste for wolf flesh and a wt one block away, yet must pick no
        // target.
        assertNull(sitting.ao);
    }

    @Test
    public void wildBoarFleesFromPlayersWithinEightBlocks() {
        vq world = Game.world(false);
        EntityWildBoar near = Game.at(world, new EntityWildBoar(world), 0.0D, 64.0D, 0.0D);
        EntityWildBoar far = Game.at(world, new EntityWildBoar(world), 30.0D, 64.0D, 0.0D);
        // The player stands 7 blocks from near and 23 from far, so only near lies within the eight
        // blocks named in the test.
        Game.at(world, new xb(world), 7.0D, 64.0D, 0.0D);
        world.tick();
        assertEquals(60, near.aq);
        assertEquals(0, far.aq);
        assertEquals("/res/wildBoar.png", near.bm);
    }
}
