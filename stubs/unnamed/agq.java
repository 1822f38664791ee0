// Stand-in for the game's in-game GUI (agq): chat lines are printed and kept.
package unnamed;

import java.util.List;
import java.util.Vector;

public class agq {
    public final List<String> chat = new Vector<>();

    public void a(String line) {
        System.out.println(line);
        chat.add(line);
    }
}
