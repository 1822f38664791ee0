// Stand-in for the game's world (vq): blocks, metadata, tile entities, entities and particles in plain collections.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class vq {
    public boolean I;
    public Random w = new Random();
    public final Map<pr, oe> blocks = new HashMap<>();
    public final Map<pr, Integer> metadata = new HashMap<>();
    public final Map<pr, kf> tileEntities = new HashMap<>();
    public final List<ms> entities = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();

    public vq(boolean client) {
        I = client;
    }

    public kf b(int x, int y, int z) {
        return tileEntities.get(new pr(x, y, z));
    }

    public void f(int x, int y, int z, int meta) {
        metadata.put(new pr(x, y, z), meta);
    }

    public boolean a(ms entity) {
        entity.k = this;
        return entities.add(entity);
    }

    public void a(String name, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(name + " " + x + " " + y + " " + z);
    }

    public void a(ms entity, byte status) {
    }

    public List a(Class kind, vi box) {
        List found = new ArrayList();
        for (ms e : entities) {
            // Only entity positions are tested, where the game tests bounding boxes for overlap.
            if (kind.isInstance(e) && e.o >= box.a && e.o <= box.d && e.p >= box.b && e.p <= box.e && e.q >= box.c && e.q <= box.f) {
                found.add(e);
            }
        }
        return found;
    }

    /** Places a block; one with a tile entity gets it made and placed with it. */
    public void setBlock(int x, int y, int z, oe block) {
        pr at = new pr(x, y, z);
        blocks.put(at, block);
        if (block instanceof aew) {
            kf tile = ((aew) block).q_();
            tile.i = this;
            tile.j = x;
            tile.k = y;
            tile.l = z;
            tileEntities.put(at, tile);
        }
    }

    /** One tick: the dead are taken away, each living entity takes a step of its AI, and each entity walks on the block under it. */
    public void tick() {
        entities.removeIf(e -> e.G);
        for (ms e : new ArrayList<>(entities)) {
            if (e instanceof aar) {
                ((aar) e).m_();
            }
            int x = (int) Math.floor(e.o), y = (int) Math.floor(e.p) - 1, z = (int) Math.floor(e.q);
            oe block = blocks.get(new pr(x, y, z));
            if (block != null) {
                // Called every tick, even for an entity that stands still, where the game calls it
                // as an entity steps.
                block.b(this, x, y, z, e);
            }
        }
    }
}
