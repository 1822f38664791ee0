// Stand-in for ModLoader's BaseMod.
package unnamed;

import java.util.Map;

import net.minecraft.client.Minecraft;

public abstract class BaseMod {
    public String getName() {
        return getClass().getSimpleName();
    }

    public abstract String getVersion();

    public abstract void load();

    public boolean OnTickInGame(float tick, Minecraft game) {
        return false;
    }

    public boolean OnTickInGUI(float tick, Minecraft game, ug screen) {
        return false;
    }

    public void AddRenderer(Map renderers) {
    }
}
