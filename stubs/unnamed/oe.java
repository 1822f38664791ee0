// Stand-in for the game's block (oe); a block's stacks need an item at its id, so each block makes one.
package unnamed;

public class oe {
    /** The stone step sound. */
    public static final Object h = "stone";
    public static final oe ad = new oe(35, aan.e), v = new oe(4, aan.e), ai = new oe(50, aan.e);

    public final int bO;
    public int bN;
    public String name;
    public float hardness;
    public Object stepSound;

    public oe(int id, aan material) {
        // No occupied-id check here, where the game throws.
        bO = id;
        new ww(id - 256);
    }

    public void a(String name) {
        this.name = name;
    }

    public void c(float hardness) {
        this.hardness = hardness;
    }

    public void a(Object sound) {
        stepSound = sound;
    }

    /** An entity walks on the block. */
    public void b(vq world, int x, int y, int z, ms entity) {
    }
}
