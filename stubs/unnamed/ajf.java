// Stand-in for a creature kind of the game (ajf).
package unnamed;

public class ajf extends aar {
    public ajf(vq world) {
        super(world);
    }
}
