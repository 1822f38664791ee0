// Stand-in for the game's item (ww): item n takes id 256 + n in e[]; the vanilla items the mod names have ids of their own.
package unnamed;

public class ww {
    public static final ww[] e = new ww[32000];
    public static final ww j = new ww(0), l = new ww(1), o = new ww(2), E = new ww(3), K = new ww(4), L = new ww(5),
            M = new ww(6), O = new ww(7), aC = new ww(8), aD = new ww(9), aF = new ww(10), aL = new ww(11), aM = new ww(12),
            aP = new ww(13), aW = new ww(14), aX = new ww(15), ar = new ww(16), bj = new ww(17), bl = new ww(18),
            bm = new ww(19), bn = new ww(20), bo = new ww(21), bq = new ww(22);

    public final int bO;
    public String name;
    public int icon;
    public int maxStack = 64;
    public boolean subtypes;
    public int maxDamage;

    public ww(int n) {
        bO = 256 + n;
        // A taken id is overwritten silently, where the game also prints a conflict warning.
        e[bO] = this;
    }

    public void a(String name) {
        this.name = name;
    }

    public void e(int index) {
        icon = index;
    }

    public void f(int limit) {
        maxStack = limit;
    }

    public void a(boolean hasSubtypes) {
        subtypes = hasSubtypes;
    }

    public void g(int damage) {
        maxDamage = damage;
    }

    /** Using it has finished. */
    public yq b(yq stack, vq world, xb player) {
        return stack;
    }

    /** How many ticks using it takes. */
    public int b(yq stack) {
        return 0;
    }

    public yt c(yq stack) {
        return yt.a;
    }

    /** Right-clicked. */
    public yq a(yq stack, vq world, xb player) {
        return stack;
    }

    /** Used on a block. */
    public boolean a(yq stack, xb player, vq world, int x, int y, int z, int side) {
        return false;
    }
}
