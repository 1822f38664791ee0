package unnamed;

import net.minecraft.client.Minecraft;

/**
 * Plays the game's part for one short run, through the stand-in host: loads the mod, puts a Meat Machine in a server
 * world, has a sheep, a villager and a player walk onto it, ticks at the game's 20 ticks a second until all three are
 * ground, and prints what it holds.
 */
public class PlayMeatMachine {
    public static void main(String[] args) throws Exception {
        ModLoader.loadMod(mod_MoreMeat.class);
        Minecraft game = ModLoader.getMinecraftInstance();
        vq world = game.f = new vq(false);
        world.setBlock(0, 64, 0, mod_MoreMeat.blockMeatMachine);

        xb player = new xb(world);
        player.ap.a[0] = new yq(ww.o, 5);
        player.ap.a[1] = new yq(mod_MoreMeat.itemRawWolf, 3);
        player.ap.b[0] = new yq(ww.L, 1);
        player.i(42);
        aar[] visitors = {new EntityMMSheep(world), new dy(world, 2), player};
        for (aar visitor : visitors) {
            visitor.o = 0.5D;
            visitor.p = 65.0D;
            visitor.q = 0.5D;
            world.a(visitor);
        }
        for (aar visitor : visitors) {
            while (!visitor.G) {
                ModLoader.tick();
                Thread.sleep(50);
            }
        }

        TileEntityMeatMachine machine = (TileEntityMeatMachine) world.b(0, 64, 0);
        for (int slot = 0; slot < machine.a(); slot++) {
            yq stack = machine.f_(slot);
            if (stack != null) {
                String name = ModLoader.names.get(ww.e[stack.c]);
                System.out.println("slot " + slot + ": " + (name != null ? name : "item " + stack.c) + " x" + stack.a + ", damage " + stack.i());
            }
        }
        System.out.println("metadata: " + world.metadata.get(new pr(0, 64, 0)));
        System.out.println("chat: " + game.w.chat);
    }
}
