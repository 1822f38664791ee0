// Stand-in for the game's screen (ug).
package unnamed;

public class ug {
}
