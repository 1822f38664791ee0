// Stand-in for a creature kind of the game (q).
package unnamed;

public class q extends aar {
    public q(vq world) {
        super(world);
    }
}
