// Stand-in for the game's creative inventory container (nv): one stack of each item there is when made.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class nv {
    public List a = new ArrayList();

    public nv() {
        for (ww item : ww.e) {
            if (item != null) {
                a.add(new yq(item));
            }
        }
    }
}
