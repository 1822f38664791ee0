/*
 * Checks three items: mutton stew used from a stack, the XP ball as an item that is held while
 * being used, and the order in which the mod's items appear on the creative screen. world and
 * player are instance fields, so each test gets a fresh world with a player at 0.5, 64, 0.5.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ItemsTest {
    private final vq world = Game.world(false);
    private final xb player = Game.at(world, new xb(world), 0.5D, 64.0D, 0.5D);

    @BeforeClass
    public static void load() throws Exception {
        Game.load("enableModVersionChecker=false");
    }

    @Test
    public void muttonStewStacksAndGivesTheBowlBackOrDropsItWhenTheInventoryIsFull() {
        ww stew = mod_MoreMeat.itemMuttonStew;
        assertEquals(64, new yq(stew).c());
        player.ap.a[0] = new yq(stew, 3);
        // Using one stew from a stack of 3 leaves 2 and puts exactly one ww.E among the player's a
        // slots.
        assertEquals(2, stew.b(player.ap.a[0], world, player).a);
        assertEquals(1, Game.count(Arrays.asList(player.ap.a), ww.E));

        // With every a slot full, the ww.E has nowhere to go and must appear as a dropped item
        // instead.
        for (int slot = 0; slot < player.ap.a.length; slot++) {
            player.ap.a[slot] = new yq(stew, 3);
        }
        stew.b(player.ap.a[0], world, player);
        assertEquals(1, Game.count(Game.droppedItems(world), ww.E));
    }

    @Test
    public void xpBallIsEatenForTheXPItHolds() {
        ww ball = mod_MoreMeat.itemXPball;
        // The third argument, 25, is the amount of xp the player gets back once the ball is used.
        yq stack = new yq(ball, 1, 25);
        assertEquals(1, stack.c());
        // Using the ball on a block position returns false.
        assertFalse(ball.a(stack, player, world, 0, 63, 0, 1));
        // Starting to use it returns the same stack, marks it as the player's using item and sets
        // 50 useTicks.
        assertSame(stack, ball.a(stack, world, player));
        assertSame(stack, player.using);
        assertEquals(50, player.useTicks);
        assertSame(yt.b, ball.c(stack));
        // Finishing the use adds the 25 and empties the stack.
        ball.b(stack, world, player);
        assertEquals(25, player.xp);
        assertEquals(0, stack.a);

        // A ball made without the third argument still adds 1, taking xp from 25 to 26, and posts
        // the one chat line.
        ball.b(new yq(ball), world, player);
        assertEquals(26, player.xp);
        assertEquals(Arrays.asList("Spawning XP is cheating :p"), Game.game.w.chat);
    }

    @Test
    public void creativeScreenListsTheModsItemsInItsOrderOncePerScreen() {
        ww[] added = {mod_MoreMeat.itemRawLamb, mod_MoreMeat.itemMintyLambBurger, mod_MoreMeat.itemRawMutton, mod_MoreMeat.itemMuttonStew,
            mod_MoreMeat.itemRawSquid, mod_MoreMeat.itemCookedSquid, mod_MoreMeat.itemRawSpiderLeg, mod_MoreMeat.itemCookedSpiderLeg,
            mod_MoreMeat.itemRawWolf, mod_MoreMeat.itemCookedWolf};
        // The XP ball, mystery meat and both boar items must not be listed at all.
        ww[] hidden = {mod_MoreMeat.itemXPball, mod_MoreMeat.itemMysteryMeat, mod_MoreMeat.itemRawBoar, mod_MoreMeat.itemCookedBoar};
        ww machine = ww.e[mod_MoreMeat.blockMeatMachine.bO];
        try {
            // Two fresh screens, each ticked twice, show that the items are added once per screen
            // and not piled up.
            for (rt screen : new rt[] {new rt(), new rt()}) {
                Game.game.screen = screen;
                Game.tick(2);
                List<yq> stacks = screen.d.a;
                // The machine's id must come just before the ten added items, at index size - 11.
                assertEquals(machine.bO, stacks.get(stacks.size() - added.length - 1).c);
                for (int i = 0; i < added.length; i++) {
                    assertEquals(added[i].bO, stacks.get(stacks.size() - added.length + i).c);
                    assertEquals(1, Game.count(stacks, added[i]));
                }
                // The machine shows up twice in total: once before the added items and once
                // elsewhere in the list.
                assertEquals(2, Game.count(stacks, machine));
                for (ww item : hidden) {
                    assertEquals(0, Game.count(stacks, item));
                }
            }
        } finally {
            // Clears the screen so later tests don't tick with a GUI open.
            Game.game.screen = null;
        }
    }
}
