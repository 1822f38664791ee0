package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;

public class LoadTest {
    private static mod_MoreMeat mod;

    @BeforeClass
    public static void load() throws Exception {
        // No config lines, so this load also keeps the version checker at its default.
        mod = Game.load();
    }

    @Test
    public void loadRegistersTheMachineFoodsEntitiesSpawnsHooksAndRenderer() throws Exception {

        // 190 is the default block id.
        assertEquals(190, mod_MoreMeat.blockMeatMachine.bO);
        assertTrue(ModLoader.blocks.contains(mod_MoreMeat.blockMeatMachine));
        assertSame(TileEntityMeatMachine.class, ModLoader.tileEntities.get("MeatMachine"));
        // The shape rows come first, then pairs of a key character and its item.
        assertEquals(Arrays.asList("ISI", "SRS", "SSS", 'I', ww.o, 'S', oe.v, 'R', ww.aC), recipe(mod_MoreMeat.blockMeatMachine.bO));
        assertEquals(Arrays.asList("Y", "Y", "X", 'Y', mod_MoreMeat.itemRawMutton, 'X', ww.E), recipe(mod_MoreMeat.itemMuttonStew.bO));

        ww[][] smelted = {{mod_MoreMeat.itemRawLamb, mod_MoreMeat.itemMintyLambBurger},
            {mod_MoreMeat.itemRawSpiderLeg, mod_MoreMeat.itemCookedSpiderLeg}, {mod_MoreMeat.itemRawSquid, mod_MoreMeat.itemCookedSquid},
            {mod_MoreMeat.itemRawWolf, mod_MoreMeat.itemCookedWolf}, {mod_MoreMeat.itemRawBoar, mod_MoreMeat.itemCookedBoar}};
        // Exactly five smelting entries; for each raw id, the output stack's c must be the paired
        // cooked id.
        assertEquals(5, ModLoader.smelting.size());
        for (ww[] pair : smelted) {
            assertEquals(pair[1].bO, ModLoader.smelting.get(pair[0].bO).c);
        }

        assertEquals("The Meat Machine", ModLoader.names.get(mod_MoreMeat.blockMeatMachine));
        assertEquals("XP Ball", ModLoader.names.get(mod_MoreMeat.itemXPball));
        assertEquals("Fried Spider Leg", ModLoader.names.get(mod_MoreMeat.itemCookedSpiderLeg));
        // Fifteen names in all.
        assertEquals(15, ModLoader.names.size());

        // Entity ids 80 to 84 go to the mod's five classes in this order.
        assertArrayEquals(new Class[] {EntityMMSheep.class, EntityMMWolf.class, EntityMMSpider.class, EntityMMSquid.class, EntityWildBoar.class},
                new Class[] {ModLoader.entityIds.get(80), ModLoader.entityIds.get(81), ModLoader.entityIds.get(82), ModLoader.entityIds.get(83), ModLoader.entityIds.get(84)});

        for (zp biome : zp.all) {
            // Spawn tables are grouped by aah.a, aah.b and aah.c; each table maps a class to an
            // int array.
            Map<Class, int[]> creatures = biome.spawns.get(aah.b);
            // In every biome, the classes cn, wt, bv and aiz must be gone from the tables that now
            // hold the mod's classes.
            assertFalse(creatures.containsKey(cn.class) || creatures.containsKey(wt.class));
            assertFalse(biome.spawns.get(aah.a).containsKey(bv.class));
            assertFalse(biome.spawns.get(aah.c).containsKey(aiz.class));
            assertArrayEquals(new int[] {10, 4, 4}, biome.spawns.get(aah.a).get(EntityMMSpider.class));
            assertTrue(biome.spawns.get(aah.c).containsKey(EntityMMSquid.class));
            assertTrue(creatures.containsKey(EntityMMSheep.class));
            // Wolves spawn in exactly five biomes and the boar in exactly two.
            assertEquals(Arrays.asList(zp.f, zp.e, zp.t, zp.g, zp.u).contains(biome), creatures.containsKey(EntityMMWolf.class));
            assertEquals(biome == zp.f || biome == zp.h, creatures.containsKey(EntityWildBoar.class));
        }
        assertArrayEquals(new int[] {8, 4, 4}, zp.g.spawns.get(aah.b).get(EntityMMWolf.class));

        assertTrue(ModLoader.inGameHooks.contains(mod) && ModLoader.guiHooks.contains(mod));
        assertTrue(((ij) ModLoader.renderers.get(EntityWildBoar.class)).model instanceof dg);

        // Three overrides for terrain.png and fourteen for items.png.
        assertEquals(3, ModLoader.overrides.get("/terrain.png").size());
        assertEquals(14, ModLoader.overrides.get("/gui/items.png").size());
        // The boar's texture must be on the classpath and readable as an image.
        assertNotNull(ImageIO.read(LoadTest.class.getResource("/res/wildBoar.png")));
    }

    private static Object recipe(int output) {
        for (Object[] recipe : ModLoader.recipes) {
            // Returns the first recipe whose output id matches. If none matches it returns null,
            // which fails the equality checks above.
            if (((yq) recipe[0]).c == output) {
                return Arrays.asList((Object[]) recipe[1]);
            }
        }
        return null;
    }

    @Test
    public void namesComeFromTheClassAndTheVersion() {
        assertEquals("MoreMeat", mod.getFriendlyName());
        assertEquals("1.2", mod.getModVersion());
        assertEquals("1.1.0", mod.getMinecraftVersion());
    }
}
