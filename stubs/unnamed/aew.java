// Stand-in for the game's block with a tile entity (aew).
package unnamed;

public abstract class aew extends oe {
    protected aew(int id, aan material) {
        super(id, material);
    }

    public abstract kf q_();

    /** The block is removed: its tile entity goes with it. */
    public void b_(vq world, int x, int y, int z) {
        world.tileEntities.remove(new pr(x, y, z));
    }
}
