// Stand-in for the game's entity (ms).
package unnamed;

import java.util.Random;

/**
 * Reading and writing tags do nothing here, where the game's entity saves its position and motion.
 */
public class ms {
    public vq k;
    public double o, p, q, r, s, t;
    public float u;
    public boolean G;
    public Random U = new Random();
    public boolean burning;

    public ms(vq world) {
        k = world;
    }

    public boolean V() {
        return burning;
    }

    public void B() {
        G = true;
    }

    public double f(double x, double y, double z) {
        return (o - x) * (o - x) + (p - y) * (p - y) + (q - z) * (q - z);
    }

    public void a(abx tag) {
    }

    public void b(abx tag) {
    }

    public fj a(yq stack, float height) {
        fj item = new fj(k, o, p + height, q, stack);
        item.c = 10;
        k.a(item);
        return item;
    }

    public fj b(int id, int count) {
        return a(new yq(id, count, 0), 0.0F);
    }
}
