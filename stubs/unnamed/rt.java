// Stand-in for the game's creative inventory screen (rt).
package unnamed;

public class rt extends ug {
    public nv d = new nv();
}
