// Stand-in for the game client (net.minecraft.client.Minecraft): its folder, controller, world, in-game GUI and open screen.
package net.minecraft.client;

import java.io.File;

import unnamed.agq;
import unnamed.ug;
import unnamed.vq;

public class Minecraft {
    public Controller c = new Controller();
    public vq f;
    public agq w = new agq();
    public ug screen;

    /** The game folder: system property minecraft.dir, else .minecraft in the user's home. */
    public static File b() {
        String folder = System.getProperty("minecraft.dir");
        return folder != null ? new File(folder) : new File(System.getProperty("user.home"), ".minecraft");
    }

    /** The game controller. */
    public static class Controller {
        public boolean creative;

        public boolean h() {
            return creative;
        }
    }
}
