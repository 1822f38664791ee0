// Stand-in for the game's tag list (mu).
package unnamed;

import java.util.ArrayList;

public class mu extends ArrayList<abx> {
    public void a(abx tag) {
        add(tag);
    }

    public int d() {
        return size();
    }

    public abx a(int index) {
        return get(index);
    }
}
