// Stand-in for a creature kind of the game (agt).
package unnamed;

public class agt extends aar {
    public agt(vq world) {
        super(world);
    }
}
