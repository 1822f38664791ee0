// Stand-in for the game's food item (ajw).
package unnamed;

public class ajw extends ww {
    public ajw(int id, int heal, float saturation, boolean wolfFood) {
        super(id);
    }

    public ajw(int id, int heal, boolean wolfFood) {
        this(id, heal, 0.6F, wolfFood);
    }

    /** Eats one from the stack. */
    public yq b(yq stack, vq world, xb player) {
        // Only shrinks the stack; the game also feeds the player.
        stack.a--;
        return stack;
    }
}
