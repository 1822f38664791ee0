// Stand-in for ModLoader: keeps what a mod registers, and plays the host's part (load a mod, tick its hooks).
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

public class ModLoader {
    private static final Minecraft game = new Minecraft();

    /** Per texture sheet, the images laid over it; an image's index is its place in the list. */
    public static final Map<String, List<String>> overrides = new HashMap<>();
    public static final List<oe> blocks = new ArrayList<>();
    /** Each: the output, then the recipe. */
    public static final List<Object[]> recipes = new ArrayList<>();
    public static final Map<Integer, yq> smelting = new HashMap<>();
    public static final Map<Object, String> names = new HashMap<>();
    public static final Map<Integer, Class> entityIds = new HashMap<>();
    public static final Map<String, Class> tileEntities = new HashMap<>();
    public static final Set<BaseMod> inGameHooks = new LinkedHashSet<>();
    public static final Set<BaseMod> guiHooks = new LinkedHashSet<>();
    public static final Map renderers = new HashMap();

    public static int addOverride(String sheet, String path) {
        URL image = ModLoader.class.getResource(path);
        try {
            if (image == null || ImageIO.read(image) == null) {
                throw new IllegalArgumentException("cannot load " + path);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<String> laid = overrides.computeIfAbsent(sheet, s -> new ArrayList<>());
        laid.add(path);
        // The index is the list position from 0 within each sheet, unlike ModLoader, which hands
        // out a free sprite index on the terrain or item sheet.
        return laid.size() - 1;
    }

    public static Minecraft getMinecraftInstance() {
        return game;
    }

    public static Object getPrivateValue(Class kind, Object instance, String name) throws NoSuchFieldException, IllegalAccessException {
        Field field = kind.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(instance);
    }

    public static Logger getLogger() {
        return Logger.getLogger("ModLoader");
    }

    public static void RegisterBlock(oe block) {
        blocks.add(block);
    }

    public static void AddRecipe(yq output, Object... recipe) {
        recipes.add(new Object[] {output, recipe});
    }

    public static void AddSmelting(int input, yq output) {
        smelting.put(input, output);
    }

    public static void AddName(Object thing, String name) {
        names.put(thing, name);
    }

    public static void RegisterEntityID(Class kind, String name, int id) {
        // The class is only kept in this map and the name is ignored, whereas ModLoader also
        // enters the class into the game's entity list.
        entityIds.put(id, kind);
    }

    public static void RegisterTileEntity(Class kind, String name) {
        tileEntities.put(name, kind);
    }

    public static void SetInGameHook(BaseMod mod, boolean on, boolean clock) {
        // The clock flag is ignored here; in ModLoader it decides whether the hook runs once per
        // game tick or on every frame.
        if (on) inGameHooks.add(mod); else inGameHooks.remove(mod);
    }

    public static void SetInGUIHook(BaseMod mod, boolean on, boolean clock) {
        if (on) guiHooks.add(mod); else guiHooks.remove(mod);
    }

    public static void AddSpawn(Class kind, int weight, int min, int max, aah type, zp... biomes) {
        for (zp biome : biomes.length == 0 ? zp.all : Arrays.asList(biomes)) {
            biome.spawns.get(type).put(kind, new int[] {weight, min, max});
        }
    }

    public static void RemoveSpawn(Class kind, aah type, zp... biomes) {
        for (zp biome : biomes.length == 0 ? zp.all : Arrays.asList(biomes)) {
            biome.spawns.get(type).remove(kind);
        }
    }

    /** Loads a mod as the game does: its @MLProp fields from config/NAME.cfg in the game folder, then made, loaded and asked for renderers. */
    public static BaseMod loadMod(Class<? extends BaseMod> kind) throws Exception {
        File config = new File(Minecraft.b(), "config");
        config.mkdirs();
        File file = new File(config, kind.getSimpleName() + ".cfg");
        if (file.exists()) {
            Properties settings = new Properties();
            try (InputStream in = new FileInputStream(file)) {
                settings.load(in);
            }
            for (Field field : kind.getFields()) {
                String value = settings.getProperty(field.getName());
                if (value != null && field.isAnnotationPresent(MLProp.class)) {
                    Class type = field.getType();
                    field.set(null, type == int.class ? Integer.valueOf(value) : type == boolean.class ? Boolean.valueOf(value) : value);
                }
            }
        }
        BaseMod mod = kind.getDeclaredConstructor().newInstance();
        mod.load();
        mod.AddRenderer(renderers);
        return mod;
    }

    /** One game tick while there is a world: the world's own, then the in-game hooks and the GUI hooks with the open screen; a hook that returns false is dropped. */
    public static void tick() {
        if (game.f == null) {
            return;
        }
        game.f.tick();
        // The partial tick is always 0.0F here, where ModLoader passes the render's partial-tick
        // time.
        inGameHooks.removeIf(mod -> !mod.OnTickInGame(0.0F, game));
        guiHooks.removeIf(mod -> !mod.OnTickInGUI(0.0F, game, game.screen));
    }
}
