/*
 * Checks, at most once per instance and once per calendar day, whether a remote service lists a
 * different version string for a mod, and posts an in-game message if it does. load reads the last
 * check date from a per-mod properties file. check then either returns early or starts a
 * background thread. That thread fetches the listed version, sets and saves today's date, and
 * compares the two versions. The lastCheck field is shared between the loading code and that
 * thread.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

import net.minecraft.client.Minecraft;

public class ModVersionChecker {

    /**
     * Resolved once when the class loads, under the directory returned by Minecraft.b(); every
     * mod's file lives here.
     */
    private static File cfgdir = new File(Minecraft.b(), "/config/");
    
    private String modName;
    private String modFriendlyName;
    private String modVersion;
    private Date lastCheck;
    private boolean checkCalled;
    
    public ModVersionChecker(BaseMod mod) {
        modName = mod.getName();
        modVersion = mod.getVersion();
        lastCheck = null;
        checkCalled = false;
        
        // A StealthwareMod gives its name with any leading "mod_" removed, so "mod_MoreMeat"
        // becomes "MoreMeat"; other mods use the raw name in the message and the query.
        if(mod instanceof StealthwareMod) {
            modFriendlyName = ((StealthwareMod)mod).getFriendlyName();
        }
        else {
            modFriendlyName = modName;
        }
    }
    
    public void load() {
        loadConfig();
    }
    
    private void loadConfig() {
        try {
            Properties properties = new Properties();
            // A missing or unreadable file leaves the Properties empty, so value is null,
            // lastCheck stays null and the next check goes ahead.
            File file = new File(cfgdir, modName + ".internal.cfg");
            if(file.exists() && file.canRead()) {
                properties.load(new FileInputStream(file));
            }
        
            String value = properties.getProperty("LastCheckDate");
            
            if(value != null) {
                // Uses the default locale's short date style, the same one saveConfig writes; a
                // parse failure is swallowed and also leaves lastCheck null.
                lastCheck = DateFormat.getDateInstance(DateFormat.SHORT).parse(value);
            }
        }
        catch (FileNotFoundException e) { }
        catch (IOException e) { }
        catch (ParseException e) { }
    }
    
    /**
     * Formatting a null date throws, so this must run only after lastCheck is set, as check's
     * thread does just before calling it.
     */
    private void saveConfig() {
        try {
            Properties properties = new Properties();
            
            // Load current properties
            File file = new File(cfgdir, modName + ".internal.cfg");
            // Loading first keeps any other keys already in the file when it is rewritten.
            if(file.exists() && file.canRead()) {
                properties.load(new FileInputStream(file));
            }
            
            // Set desired property
            properties.setProperty("LastCheckDate", DateFormat.getDateInstance(DateFormat.SHORT).format(lastCheck));
            
            // Save properties back to file
            if(!properties.isEmpty() && (file.exists() || file.createNewFile()) && file.canWrite()) {
                // All I/O failures are swallowed, so a failed save only means the check repeats on
                // the next run.
                properties.store(new FileOutputStream(file), "");
            }
        }
        catch (FileNotFoundException e) { }
        catch (IOException e) { }
    }
    
    public void check() {
        // Every later call returns here, so calling this on each tick costs only this test.
        if(checkCalled) {
            return;
        }
        checkCalled = true;
        
        if(lastCheck != null) {
            Calendar today = Calendar.getInstance();
            Calendar cal = Calendar.getInstance();
            cal.setTime(lastCheck);
            
            // Compares year, month and day in the default time zone, so checks at 23:59 and 00:01
            // the next day both run.
            if((cal.get(Calendar.YEAR) == today.get(Calendar.YEAR) && 
                    cal.get(Calendar.MONTH) == today.get(Calendar.MONTH) && 
                    cal.get(Calendar.DATE) == today.get(Calendar.DATE))) {
                return;
            }
        }
        
        // Do the actual version check in a separate thread
        // (we don't want to block the game!)
        Thread t = new Thread() {
            @Override
            public void run() {
                String latest = getLatestVersion();
                
                // Set even when the fetch returned null, so a failed lookup is not retried until
                // the date changes.
                lastCheck = new Date();
                saveConfig();
                
                // Any whole-string difference from modVersion shows the message, whether the
                // listed version is newer or not.
                if(latest != null && !latest.equals(modVersion)) {
                    agq gui = ModLoader.getMinecraftInstance().w;
                    gui.a(modFriendlyName + " has been updated to " + latest);
                }

            }
        };
        t.start();
    }
    
    private String getLatestVersion() {
        try
        {
            String name = null;
            String version = null;
            
            // The friendly name is appended without encoding; an HTTP error status makes
            // getInputStream throw IOException, which ends in the null return.
            HttpURLConnection conn = (HttpURLConnection)new URL("http://modversions.example/api/modversion.php?q=" + modFriendlyName).openConnection();
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line = null;
            while((line = reader.readLine()) != null)
            {
                // For "Version=1.3", substring(8) gives "1.3"; the last Version line wins, and
                // with none the method returns null.
                if(line.startsWith("Name="))
                    name = line.substring(5);
                else if(line.startsWith("Version="))
                    version = line.substring(8);
            }
            reader.close();
            conn.disconnect();
            
            return version;
        }
        catch (MalformedURLException e) { }
        catch (IOException e) { }
        
        return null;
    }
}
