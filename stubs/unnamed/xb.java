// Stand-in for the game's player (xb).
package unnamed;

public class xb extends aar {
    public yn ap = new yn();
    public ic chest;
    public int xp;
    public yq using;
    public int useTicks;

    public xb(vq world) {
        super(world);
    }

    public void a(ic inventory) {
        chest = inventory;
    }

    public void i(int amount) {
        xp += amount;
    }

    public int b(xb player) {
        return xp;
    }

    public void c(yq stack, int ticks) {
        using = stack;
        useTicks = ticks;
    }
}
