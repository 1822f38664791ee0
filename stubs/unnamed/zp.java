// Stand-in for the game's biomes (zp): each keeps its spawn lists per creature type, kind -> {weight, min, max}.
package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every biome gets the same four spawn entries, where the game's biomes differ.
 */
public class zp {
    public static final List<zp> all = new ArrayList<>();
    public static final zp c = new zp(), e = new zp(), f = new zp(), g = new zp(), h = new zp(), i = new zp(),
            m = new zp(), n = new zp(), o = new zp(), t = new zp(), u = new zp();

    public final Map<aah, Map<Class, int[]>> spawns = new EnumMap<>(aah.class);

    private zp() {
        for (aah type : aah.values()) {
            spawns.put(type, new LinkedHashMap<>());
        }
        spawns.get(aah.b).put(cn.class, new int[] {12, 4, 4});
        spawns.get(aah.b).put(wt.class, new int[] {5, 4, 4});
        spawns.get(aah.a).put(bv.class, new int[] {10, 4, 4});
        spawns.get(aah.c).put(aiz.class, new int[] {10, 4, 4});
        all.add(this);
    }
}
