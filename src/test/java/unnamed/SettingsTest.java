/*
 * Loads the mod with four config lines and checks that each one took effect: the raw lamb item id,
 * the sheep's entity id, the machine turned off, and no version checker.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SettingsTest {
    @Test
    public void configSetsIdsAndLeavesOutTheMachineAndTheVersionCheck() throws Exception {
        mod_MoreMeat mod = Game.load("rawLambItemId=1300", "mmSheepEntityId=90", "enableMeatMachine=false", "enableModVersionChecker=false");

        // Item id 1300 lands in ww.e at 256 + 1300, which is 1556.
        assertSame(mod_MoreMeat.itemRawLamb, ww.e[256 + 1300]);
        assertSame(EntityMMSheep.class, ModLoader.entityIds.get(90));
        // With the machine off, neither the block nor the XP ball is made, and the tile entity is
        // not registered.
        assertNull(mod_MoreMeat.blockMeatMachine);
        assertNull(mod_MoreMeat.itemXPball);
        assertFalse(ModLoader.tileEntities.containsKey("MeatMachine"));
        // One recipe is left instead of LoadTest's two, while all five smelting entries remain.
        assertEquals(1, ModLoader.recipes.size());
        assertEquals(5, ModLoader.smelting.size());
        assertEquals("Raw Lamb", ModLoader.names.get(mod_MoreMeat.itemRawLamb));
        // Reads the private versionChecker field that StealthwareMod declares.
        assertNull(ModLoader.getPrivateValue(StealthwareMod.class, mod, "versionChecker"));
    }
}
