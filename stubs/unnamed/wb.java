// Stand-in for a creature kind of the game (wb).
package unnamed;

public class wb extends aar {
    public wb(vq world) {
        super(world);
    }
}
