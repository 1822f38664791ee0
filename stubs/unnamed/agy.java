// Stand-in for a creature kind of the game (agy).
package unnamed;

public class agy extends aar {
    public agy(vq world) {
        super(world);
    }
}
