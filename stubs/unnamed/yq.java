// Stand-in for the game's item stack (yq).
package unnamed;

/**
 * Tags keep id, count and damage as ints, where the game writes a short, a byte and a short.
 */
public class yq {
    public int a;
    public int c;
    private int damage;

    public yq(ww item) {
        this(item, 1);
    }

    public yq(ww item, int count) {
        this(item, count, 0);
    }

    public yq(ww item, int count, int damage) {
        this(item.bO, count, damage);
    }

    public yq(oe block) {
        this(block, 1);
    }

    public yq(oe block, int count) {
        this(block.bO, count, 0);
    }

    public yq(int id, int count, int damage) {
        c = id;
        a = count;
        this.damage = damage;
    }

    public int i() {
        return damage;
    }

    public boolean a(yq other) {
        return other.c == c && other.damage == damage;
    }

    public int c() {
        return ww.e[c].maxStack;
    }

    public yq a(int count) {
        a -= count;
        return new yq(c, count, damage);
    }

    public void b(abx tag) {
        tag.put("id", c);
        tag.put("Count", a);
        tag.put("Damage", damage);
    }

    public static yq a(abx tag) {
        return new yq((Integer) tag.get("id"), (Integer) tag.get("Count"), (Integer) tag.get("Damage"));
    }
}
