// Stand-in for a creature kind of the game (abg).
package unnamed;

public class abg extends aar {
    public abg(vq world) {
        super(world);
    }
}
