// Stand-in for the game's living entity (aar).
package unnamed;

/**
 * Dies as soon as health reaches zero and drops exactly one item, where the game drops a random
 * count.
 */
public class aar extends ms {
    public int bx = 10;
    public String bm;
    public ms ao;
    public int aq;

    public aar(vq world) {
        super(world);
    }

    public void i(ms target) {
        ao = target;
    }

    public boolean a(ll source, int damage) {
        bx -= damage;
        if (bx <= 0 && !G) {
            a(true, 0);
            B();
        }
        return true;
    }

    protected void a(boolean recentlyHit, int lootingLevel) {
        if (e() > 0) {
            b(e(), 1);
        }
    }

    protected int e() {
        return 0;
    }

    protected void m_() {
    }

    public void aO() {
    }
}
