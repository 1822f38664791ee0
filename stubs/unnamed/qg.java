// Stand-in for a creature kind of the game (qg).
package unnamed;

public class qg extends aar {
    public qg(vq world) {
        super(world);
    }
}
