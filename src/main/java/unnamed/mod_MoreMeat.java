/*
 * Defines a mod that adds meat items, a block with its tile entity and an XP ball item, and new
 * animals that take over the spawns of some built-in mobs. Its IDs and switches are static fields
 * marked with @MLProp. The constructor builds the items. load then registers recipes, smelting,
 * names, entities and spawns, and queues list edits for the base class. The enableMeatMachine flag
 * gates the block, the XP ball, their registration and packet handling throughout. Each game tick
 * updates the block before the base class runs its version check.
 */
package unnamed;

import java.util.Map;

import net.minecraft.client.Minecraft;

public class mod_MoreMeat extends StealthwareMod {
    /**
     * Passed to the base constructor, so its value at construction decides whether a version
     * checker is ever created.
     */
    @MLProp public static boolean enableModVersionChecker = true;
    
    @MLProp public static int meatMachineBlockId = 190;
    @MLProp public static int rawLambItemId = 1210;
    @MLProp public static int rawMuttonItemId = 1211;
    @MLProp public static int mintyLambBurgerItemId = 1212;
    @MLProp public static int muttonStewItemId = 1213;
    @MLProp public static int rawSquidItemId = 1214;
    @MLProp public static int cookedSquidItemId = 1215;
    @MLProp public static int rawSpiderLegItemId = 1216;
    @MLProp public static int cookedSpiderLegItemId = 1217;
    @MLProp public static int rawWolfItemId = 1218;
    @MLProp public static int cookedWolfItemId = 1219;
    @MLProp public static int mysteryMeatItemId = 1220;
    @MLProp public static int rawBoarItemId = 1221;
    @MLProp public static int cookedBoarItemId = 1222;

    @MLProp public static int XPballItemId = 1223;

    @MLProp public static int mmSheepEntityId = 80;
    @MLProp public static int mmWolfEntityId = 81;
    @MLProp public static int mmSpiderEntityId = 82;
    @MLProp public static int mmSquidEntityId = 83;
    @MLProp public static int wildBoarEntityId = 84;
    
    @MLProp(info = "true to allow use of the Meat Machine block")
    public static boolean enableMeatMachine = true; 

    public static BlockMeatMachine blockMeatMachine;

    public static ww itemXPball;

    public static ww itemRawLamb;
    public static ww itemRawMutton;
    public static ww itemMintyLambBurger;
    public static ww itemMuttonStew;
    public static ww itemRawSquid;
    public static ww itemCookedSquid;
    public static ww itemRawSpiderLeg;
    public static ww itemCookedSpiderLeg;
    public static ww itemRawWolf;
    public static ww itemCookedWolf;
    public static ww itemMysteryMeat;
    public static ww itemRawBoar;
    public static ww itemCookedBoar;

    public mod_MoreMeat() throws Exception
    {
        // Runs before any item exists. The base constructor reads getVersion, which returns a
        // constant, so that call is fine here.
        super(enableModVersionChecker);

        if (enableMeatMachine)
        {
            // When the flag is false, blockMeatMachine and itemXPball stay null. Every later use
            // of them in this class is guarded by the same flag or by a null test.
            blockMeatMachine = new BlockMeatMachine(meatMachineBlockId);
            itemXPball = new ItemXPBall(XPballItemId);
            itemXPball.a("xpBall");
            // Each item gets a name key through a(...) and, through e(...), the index
            // ModLoader.addOverride returns for its image on the items sheet; the same pattern
            // repeats below.
            itemXPball.e(ModLoader.addOverride("/gui/items.png", "/res/xpBall.png"));
        }

        // Mutton, from sheep

        itemRawLamb = new ajw(rawLambItemId, 3, 0.3F, true);
        itemRawLamb.a("lambRaw");
        itemRawLamb.e(ModLoader.addOverride("/gui/items.png", "/res/rawLamb.png"));

        itemMintyLambBurger = new ajw(mintyLambBurgerItemId, 10, 0.8F, true);
        itemMintyLambBurger.a("lambBurger");
        itemMintyLambBurger.e(ModLoader.addOverride("/gui/items.png", "/res/mintyLambBurger.png"));

        itemRawMutton = new ajw(rawMuttonItemId, 3, 0.3F, true);
        itemRawMutton.a("muttonRaw");
        itemRawMutton.e(ModLoader.addOverride("/gui/items.png", "/res/rawMutton.png"));

        // Mutton stew uses its own stew class, not ajw like the other foods.
        itemMuttonStew = new ItemStackableStew(muttonStewItemId, 6);
        itemMuttonStew.a("muttonStew");
        itemMuttonStew.e(ModLoader.addOverride("/gui/items.png", "/res/muttonStew.png"));

        // Squid

        itemRawSquid = new ajw(rawSquidItemId, 3, 0.3F, true);
        itemRawSquid.a("squidRaw");
        itemRawSquid.e(ModLoader.addOverride("/gui/items.png", "/res/rawSquid.png"));

        itemCookedSquid = new ajw(cookedSquidItemId, 8, 0.8F, true);
        itemCookedSquid.a("squidCooked");
        itemCookedSquid.e(ModLoader.addOverride("/gui/items.png", "/res/calamari.png"));

        // Spiders

        itemRawSpiderLeg = new ajw(rawSpiderLegItemId, 3, 0.3F, true);
        itemRawSpiderLeg.a("spiderLegRaw");
        itemRawSpiderLeg.e(ModLoader.addOverride("/gui/items.png", "/res/rawSpiderLeg.png"));

        itemCookedSpiderLeg = new ajw(cookedSpiderLegItemId, 8, 0.8F, true);
        itemCookedSpiderLeg.a("spiderLegCooked");
        itemCookedSpiderLeg.e(ModLoader.addOverride("/gui/items.png", "/res/cookedSpiderLeg.png"));

        // Wolves

        itemRawWolf = new ajw(rawWolfItemId, 3, 0.3F, true);
        itemRawWolf.a("wolfRaw");
        itemRawWolf.e(ModLoader.addOverride("/gui/items.png", "/res/rawWolf.png"));

        itemCookedWolf = new ajw(cookedWolfItemId, 8, 0.8F, true);
        itemCookedWolf.a("wolfCooked");
        itemCookedWolf.e(ModLoader.addOverride("/gui/items.png", "/res/cookedWolf.png"));

        // Mystery Meat

        itemMysteryMeat = new ajw(mysteryMeatItemId, 4, 0.4F, true);
        itemMysteryMeat.a("mysteryMeat");
        itemMysteryMeat.e(ModLoader.addOverride("/gui/items.png", "/res/mysteryMeat.png"));
        
        // Wild Boar
        itemRawBoar = new ajw(rawBoarItemId, 3, 0.3F, true);
        itemRawBoar.a("boarRaw");
        itemRawBoar.e(ModLoader.addOverride("/gui/items.png", "/res/rawBoar.png"));

        itemCookedBoar = new ajw(cookedBoarItemId, 8, 0.8F, true);
        itemCookedBoar.a("boarCooked");
        itemCookedBoar.e(ModLoader.addOverride("/gui/items.png", "/res/cookedBoar.png"));
    }

    public void load() {
        super.load();

        if (enableMeatMachine)
        {
            ModLoader.RegisterBlock(blockMeatMachine);

            // A 3×3 shape needing one ww.o at top centre, one ww.aC in the middle and seven oe.v
            // around them.
            ModLoader.AddRecipe(new yq(blockMeatMachine, 1), new Object[] {
                "ISI", "SRS", "SSS",
                Character.valueOf('I'), ww.o,
                Character.valueOf('S'), oe.v,
                Character.valueOf('R'), ww.aC });
        }

        // A single column: two raw mutton above one ww.E makes one stew; raw mutton has no
        // smelting entry, so this is its only use here.
        ModLoader.AddRecipe(new yq(itemMuttonStew), new Object[] {
            "Y", "Y", "X",
            Character.valueOf('Y'), itemRawMutton,
            Character.valueOf('X'), ww.E });

        // Raw lamb smelts into the burger rather than a cooked lamb item; mystery meat has neither
        // a recipe nor a smelting entry.
        ModLoader.AddSmelting(itemRawLamb.bO, new yq(itemMintyLambBurger, 1));
        ModLoader.AddSmelting(itemRawSpiderLeg.bO, new yq(itemCookedSpiderLeg, 1));
        ModLoader.AddSmelting(itemRawSquid.bO, new yq(itemCookedSquid, 1));
        ModLoader.AddSmelting(itemRawWolf.bO, new yq(itemCookedWolf, 1));
        ModLoader.AddSmelting(itemRawBoar.bO, new yq(itemCookedBoar, 1));

        if (enableMeatMachine)
        {
            ModLoader.AddName(blockMeatMachine, "The Meat Machine");
            ModLoader.AddName(itemXPball, "XP Ball");
        }

        ModLoader.AddName(itemRawLamb, "Raw Lamb");
        ModLoader.AddName(itemRawMutton, "Raw Mutton");
        ModLoader.AddName(itemMintyLambBurger, "Minty Lamb Burger");
        ModLoader.AddName(itemMuttonStew, "Mutton Stew");
        ModLoader.AddName(itemRawSquid, "Raw Squid");
        ModLoader.AddName(itemCookedSquid, "Calamari");
        ModLoader.AddName(itemRawSpiderLeg, "Raw Spider Leg");
        ModLoader.AddName(itemCookedSpiderLeg, "Fried Spider Leg");
        ModLoader.AddName(itemRawWolf, "Raw Wolf Meat");
        ModLoader.AddName(itemCookedWolf, "Cooked Wolf Meat");
        ModLoader.AddName(itemMysteryMeat, "Mystery Meat");
        ModLoader.AddName(itemRawBoar, "Raw Wild Boar");
        ModLoader.AddName(itemCookedBoar, "Cooked Wild Boar");

        // These IDs come from the @MLProp fields, 80 to 84 by default, so they can be changed in
        // config.
        ModLoader.RegisterEntityID(EntityMMSheep.class, "MMSheep", mmSheepEntityId);
        ModLoader.RegisterEntityID(EntityMMWolf.class, "MMWolf", mmWolfEntityId);

        ModLoader.RegisterEntityID(EntityMMSpider.class, "MMSpider", mmSpiderEntityId);
        ModLoader.RegisterEntityID(EntityMMSquid.class, "MMSquid", mmSquidEntityId);
        ModLoader.RegisterEntityID(EntityWildBoar.class, "WildBoar", wildBoarEntityId);

        if (enableMeatMachine)
        {
            ModLoader.RegisterTileEntity(TileEntityMeatMachine.class, "MeatMachine");
            ModLoader.SetInGameHook(this, true, true);
        }
        
        // Sheep, wolves, spiders and squid stop spawning under their old classes so the
        // replacement entities below take their place.
        ModLoader.RemoveSpawn(cn.class, aah.b);  // Sheep
        ModLoader.RemoveSpawn(wt.class, aah.b);  // Wolves
        ModLoader.RemoveSpawn(bv.class, aah.a);  // Spiders
        ModLoader.RemoveSpawn(aiz.class, aah.c); // Squid

        // Biome sets are chosen per animal. Wolves get two AddSpawn calls so they can use
        // different weights in the two sets.
        zp[] sheepBiomes = new zp[] {zp.f, zp.e, zp.c, zp.i, zp.m, zp.h, zp.g, zp.n, zp.o, zp.t, zp.u};
        zp[] wolfBiomes1 = new zp[] {zp.f, zp.e, zp.t};
        zp[] wolfBiomes2 = new zp[] {zp.g, zp.u};
        zp[] wildBoarBiomes = new zp[] {zp.f, zp.h};

        // Uses ModLoader's weight, minimum and maximum group size: sheep weigh 12 and wolves 5 or
        // 8, while the boar weighs only 1 in its two biomes, all in groups of exactly 4.
        ModLoader.AddSpawn(EntityMMSheep.class,  12, 4, 4, aah.b, sheepBiomes);
        ModLoader.AddSpawn(EntityMMWolf.class,  5, 4, 4, aah.b, wolfBiomes1);
        ModLoader.AddSpawn(EntityMMWolf.class,  8, 4, 4, aah.b, wolfBiomes2);
        
        ModLoader.AddSpawn(EntityMMSpider.class, 10, 4, 4, aah.a);
        ModLoader.AddSpawn(EntityMMSquid.class, 10, 4, 4, aah.c);
        ModLoader.AddSpawn(EntityWildBoar.class,  1, 4, 4, aah.b, wildBoarBiomes);
        
        // Fourteen items are queued for removal but only eleven entries for adding. So the XP
        // ball, mystery meat and both boar items end up out of those lists, and the rest move to
        // the end in the order below.
        if (enableMeatMachine) { creativeRemove(itemXPball); }
        creativeRemove(itemRawLamb);
        creativeRemove(itemRawMutton);
        creativeRemove(itemMintyLambBurger);
        creativeRemove(itemMuttonStew);
        creativeRemove(itemRawSquid);
        creativeRemove(itemCookedSquid);
        creativeRemove(itemRawSpiderLeg);
        creativeRemove(itemCookedSpiderLeg);
        creativeRemove(itemRawWolf);
        creativeRemove(itemCookedWolf);
        creativeRemove(itemMysteryMeat);
        creativeRemove(itemRawBoar);
        creativeRemove(itemCookedBoar);
        
        if(enableMeatMachine) { creativeAdd(new yq(blockMeatMachine)); }
        creativeAdd(new yq(itemRawLamb));
        creativeAdd(new yq(itemMintyLambBurger));
        creativeAdd(new yq(itemRawMutton));
        creativeAdd(new yq(itemMuttonStew));
        creativeAdd(new yq(itemRawSquid));
        creativeAdd(new yq(itemCookedSquid));
        creativeAdd(new yq(itemRawSpiderLeg));
        creativeAdd(new yq(itemCookedSpiderLeg));
        creativeAdd(new yq(itemRawWolf));
        creativeAdd(new yq(itemCookedWolf));
    }

    public void AddRenderer(Map map) {
        // Only the boar gets a renderer from this method.
        map.put(EntityWildBoar.class, new ij(new dg(), new dg(0.5F), 0.7F) );
    }
    
    public String getVersion() {
        // The mod version and the game version in brackets; getModVersion and getMinecraftVersion
        // split this into "1.2" and "1.1.0".
        return "1.2 [1.1.0]";
    }

    public boolean OnTickInGame(float f, Minecraft minecraft) {
        if (enableMeatMachine) {
            blockMeatMachine.update();
        }
        // The base call returns true and runs the version check, so this mod keeps receiving
        // ticks.
        return super.OnTickInGame(f, minecraft);
    }

    public void HandlePacket(Packet230ModLoader packet) {
        // Packets are ignored unless the block exists and carry at least three ints, so the index
        // reads below cannot go out of bounds.
        if (blockMeatMachine == null || packet.dataInt == null || packet.dataInt.length < 3) {
            return;
        }
        switch(packet.packetType) {
            case 0:
                // With packetType 0 and dataInt {10, 64, -5}, this calls serverCapture(new pr(10,
                // 64, -5)); type 1 passes the same triple to serverKill, and any other type does
                // nothing.
                blockMeatMachine.serverCapture(new pr( packet.dataInt[0], packet.dataInt[1], packet.dataInt[2] ) );
                break;
            case 1:
                blockMeatMachine.serverKill(new pr( packet.dataInt[0], packet.dataInt[1], packet.dataInt[2] ) );
                break;
            default:
                break;
        }
    }
}
