// Stand-in for a creature kind of the game (wk).
package unnamed;

public class wk extends aar {
    public wk(vq world) {
        super(world);
    }
}
