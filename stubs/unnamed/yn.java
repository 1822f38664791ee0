// Stand-in for the game's player inventory (yn).
package unnamed;

public class yn {
    public yq[] a = new yq[36];
    public yq[] b = new yq[4];
    public int current;

    public yq b() {
        return a[current];
    }

    /** Adds a stack: first onto equal stacks, then into a free slot; false when it does not fit. */
    public boolean a(yq stack) {
        for (yq held : a) {
            if (held != null && held.a(stack)) {
                int moved = Math.min(stack.a, held.c() - held.a);
                held.a += moved;
                stack.a -= moved;
            }
        }
        for (int slot = 0; slot < a.length && stack.a > 0; slot++) {
            if (a[slot] == null) {
                a[slot] = stack;
                return true;
            }
        }
        return stack.a == 0;
    }
}
