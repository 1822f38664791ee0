// Stand-in for a creature kind of the game (fg).
package unnamed;

public class fg extends aar {
    public fg(vq world) {
        super(world);
    }
}
