// Stand-in for a creature kind of the game (tj).
package unnamed;

public class tj extends aar {
    public tj(vq world) {
        super(world);
    }
}
