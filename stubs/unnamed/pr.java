// Stand-in for the game's block position (pr).
package unnamed;

public class pr {
    public int a, b, c;

    public pr(int x, int y, int z) {
        a = x;
        b = y;
        c = z;
    }

    public boolean equals(Object other) {
        return other instanceof pr && ((pr) other).a == a && ((pr) other).b == b && ((pr) other).c == c;
    }

    public int hashCode() {
        return (a * 31 + b) * 31 + c;
    }
}
