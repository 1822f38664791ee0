// Stand-in for the game's enderman (is).
package unnamed;

public class is extends aar {
    public int carried;
    public int carriedData;

    public is(vq world) {
        super(world);
    }

    public int x() {
        return carried;
    }

    public int y() {
        return carriedData;
    }
}
