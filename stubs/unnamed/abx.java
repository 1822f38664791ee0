// Stand-in for the game's compound tag (abx): named values in a map.
package unnamed;

import java.util.HashMap;

/**
 * Booleans are stored apart from bytes, where the game stores booleans as bytes.
 */
public class abx extends HashMap<String, Object> {
    public void a(String name, byte value) {
        put(name, value);
    }

    public void a(String name, boolean value) {
        put(name, value);
    }

    public void a(String name, mu list) {
        put(name, list);
    }

    public byte d(String name) {
        return (Byte) getOrDefault(name, (byte) 0);
    }

    public boolean n(String name) {
        return Boolean.TRUE.equals(get(name));
    }

    public mu m(String name) {
        return (mu) getOrDefault(name, new mu());
    }
}
