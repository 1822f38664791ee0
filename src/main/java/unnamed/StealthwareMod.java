/*
 * Base class for these mods that adds an optional daily version check and edits the lists of
 * screens of type rt. Subclasses queue items with creativeRemove and creativeAdd during setup. The
 * GUI tick hook then applies both queues to each new rt screen it sees, removals first, and the
 * game tick hook drives the version checker.
 */
package unnamed;

import java.util.Iterator;
import java.util.Vector;

import net.minecraft.client.Minecraft;

public abstract class StealthwareMod extends BaseModMp {

    private boolean checkVersion;
    private ModVersionChecker versionChecker;
    /**
     * Remembers the last rt screen edited, so the same screen instance is not edited twice across
     * ticks.
     */
    private ug previousScreen;
    private Vector creativeRemoveItems;
    private Vector creativeAddItems;
    
    protected StealthwareMod(boolean checkVersion) {
        this.checkVersion = checkVersion;
        previousScreen = null;
        creativeRemoveItems = new Vector<>();
        creativeAddItems = new Vector<>();
        // The checker exists only when the flag is true; every later use tests checkVersion first.
        if(checkVersion) {
            versionChecker = new ModVersionChecker(this);
        }
    }
    
    @Override
    public void load() {
        if(checkVersion) {
            versionChecker.load();
        }
        
        ModLoader.SetInGameHook(this, true , true);
        ModLoader.SetInGUIHook(this, true , true);
    }
    
    
    public boolean OnTickInGame(float f, Minecraft minecraft) {
        if(checkVersion) {
            // Runs every tick, but the checker acts only on its first call.
            versionChecker.check();
        }
        return true;
    }
    
    public boolean OnTickInGUI(float f, Minecraft minecraft, ug guiscreen) {
        ModifyCreativeUI(guiscreen);
        return true;
    }
    
    public String getModVersion() {
        // Requires a space: for "1.2 [1.1.0]" this gives "1.2", while with no space indexOf
        // returns -1 and substring throws.
        int pos = getVersion().indexOf(' ');
        return getVersion().substring(0,pos);
    }
    
    public String getMinecraftVersion() {
        // For "1.2 [1.1.0]" the text between the brackets, "1.1.0", is returned; missing brackets
        // make substring throw.
        int pos = getVersion().indexOf('[');
        int pos2 = getVersion().indexOf(']');
        return getVersion().substring(pos+1, pos2);
    }

    public String getFriendlyName() {
        String name = getName();
        if(name.startsWith("mod_")) {
            name = name.substring(4);
        }
        return name;
    }
    
    protected void creativeRemove(ww item) {
        creativeRemoveItems.add(item);
    }
    
    protected void creativeAdd(yq itemStack) {
        creativeAddItems.add(itemStack);
    }

    private void ModifyCreativeUI(ug guiscreen) {
        // Handle things being added to the Creative mode inventory screen
        
        if (guiscreen instanceof rt)
        {
            // A new screen instance is edited once; reopening creates a new instance, which gets
            // edited again.
            if (guiscreen != previousScreen)
            {
                previousScreen = guiscreen;
                nv container = (nv)((rt)guiscreen).d;
                
                for(Iterator iterator = creativeRemoveItems.iterator(); iterator.hasNext(); )
                {
                    ww item = (ww)iterator.next();
                    RemoveCreativeItem(container, item);
                }
                
                for(Iterator iterator1 = creativeAddItems.iterator(); iterator1.hasNext(); )
                {
                    yq itemStack = (yq)iterator1.next();
                    // Added entries go to the end of the list, in the order they were queued.
                    container.a.add(itemStack);
                }
            }
        }
    }

    private void RemoveCreativeItem(nv container, ww item) {
        int index = -1;
        for(int i=0; i<container.a.size(); i++)
        {
            // Matches an entry's c field against the item's bO and removes only the first match;
            // duplicates stay, and no match changes nothing.
            if(((yq)container.a.get(i)).c==item.bO)
            {
                index = i;
                break;
            }
        }
        if(index>=0)
            container.a.remove(index);
    }
}
