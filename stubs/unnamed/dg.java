// Stand-in for the game's pig model (dg).
package unnamed;

public class dg {
    public float scale;

    public dg() {
    }

    public dg(float scale) {
        this.scale = scale;
    }
}
