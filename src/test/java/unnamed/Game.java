/*
 * Shared test setup. On first use it picks a fresh game folder under target, named by
 * System.nanoTime, and points minecraft.dir at it, so config files go there. load writes the given
 * lines as the mod's config before loading the mod. world then replaces the game's world with a
 * seeded one, machine places the Meat Machine at X, Y, Z in it, and at or onMachine add entities.
 * Results are read back through droppedItems and count.
 */
package unnamed;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;

/** The game's part in the tests: a game folder of each test class's own, the mod loaded from a config, a server world with a Meat Machine. */
class Game {
    /**
     * Machine position shared by the tests. The centre of its top is at 3.5, 65, 7.5.
     */
    static final int X = 3, Y = 64, Z = 7;
    static final File folder = new File("target", "minecraft-" + System.nanoTime());
    static final Minecraft game = ModLoader.getMinecraftInstance();

    static {
        System.setProperty("minecraft.dir", folder.getPath());
    }

    static mod_MoreMeat load(String... config) throws Exception {
        File dir = new File(folder, "config");
        dir.mkdirs();
        // Files.write replaces any earlier file, so each load sees only the lines given now; with
        // no lines the config is empty.
        Files.write(new File(dir, "mod_MoreMeat.cfg").toPath(), Arrays.asList(config));
        return (mod_MoreMeat) ModLoader.loadMod(mod_MoreMeat.class);
    }

    static vq world(boolean client) {
        game.f = new vq(client);
        // A fixed seed for w makes random outcomes repeat from run to run.
        game.f.w.setSeed(1);
        return game.f;
    }

    static TileEntityMeatMachine machine(vq world) {
        world.setBlock(X, Y, Z, mod_MoreMeat.blockMeatMachine);
        return (TileEntityMeatMachine) world.b(X, Y, Z);
    }

    static <T extends ms> T at(vq world, T entity, double x, double y, double z) {
        entity.o = x;
        entity.p = y;
        entity.q = z;
        world.a(entity);
        return entity;
    }

    static <T extends ms> T onMachine(vq world, T entity) {
        // Puts the entity at X + 0.5, Y + 1, Z + 0.5, which is 3.5, 65, 7.5, on top of the block.
        return at(world, entity, X + 0.5D, Y + 1, Z + 0.5D);
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            ModLoader.tick();
        }
    }

    static List<yq> droppedItems(vq world) {
        List<yq> items = new ArrayList<>();
        for (ms e : world.entities) {
            if (e instanceof fj) {
                items.add(((fj) e).item);
            }
        }
        return items;
    }

    static int count(List<yq> stacks, ww item) {
        int total = 0;
        for (yq stack : stacks) {
            // Sums the stack sizes (a) of stacks whose id (c) equals item.bO. Null stacks are
            // skipped and damage is not compared.
            total += stack != null && stack.c == item.bO ? stack.a : 0;
        }
        return total;
    }
}
