// Stand-in for a creature kind of the game (ni).
package unnamed;

public class ni extends aar {
    public ni(vq world) {
        super(world);
    }
}
