// Stand-in for the game's spider (bv).
package unnamed;

public class bv extends aar {
    public bv(vq world) {
        super(world);
    }
}
