// Stand-in for the game's sheep (cn).
package unnamed;

public class cn extends aar {
    public boolean sheared;
    public int colour;

    public cn(vq world) {
        super(world);
    }

    public boolean x() {
        return sheared;
    }

    public int r_() {
        return colour;
    }
}
