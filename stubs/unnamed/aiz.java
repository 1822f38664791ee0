// Stand-in for the game's squid (aiz).
package unnamed;

public class aiz extends aar {
    public aiz(vq world) {
        super(world);
    }
}
