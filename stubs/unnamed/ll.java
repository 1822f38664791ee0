// Stand-in for the game's damage source (ll).
package unnamed;

public class ll {
    public static final ll k = new ll();
}
