// Stand-in for the game's pig (pt).
package unnamed;

public class pt extends aar {
    public pt(vq world) {
        super(world);
    }
}
