// Stand-in for the game's block material (aan).
package unnamed;

public class aan {
    public static final aan e = new aan();
}
