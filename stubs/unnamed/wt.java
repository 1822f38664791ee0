// Stand-in for the game's wolf (wt).
package unnamed;

public class wt extends aar {
    public boolean tamed;
    public boolean sitting;

    public wt(vq world) {
        super(world);
    }

    public boolean c(xb player) {
        return false;
    }

    public boolean al() {
        return tamed;
    }

    public boolean ao() {
        return sitting;
    }
}
