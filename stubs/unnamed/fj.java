// Stand-in for the game's item entity (fj): a stack lying in the world.
package unnamed;

public class fj extends ms {
    public int c;
    public yq item;

    public fj(vq world, double x, double y, double z, yq stack) {
        super(world);
        o = x;
        p = y;
        q = z;
        item = stack;
    }
}
