// Stand-in for the game's villager (dy): its profession lies in the private field a.
package unnamed;

public class dy extends aar {
    private int a;

    public dy(vq world, int profession) {
        super(world);
        a = profession;
    }
}
