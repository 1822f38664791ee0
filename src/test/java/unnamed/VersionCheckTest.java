/*
 * Sets up a ModVersionServer on a loopback port as the HTTP proxy so that the mod's version check
 * reaches it. It then checks the chat line announcing the newer version, the LastCheckDate saved
 * in mod_MoreMeat.internal.cfg, and that a second load asks the server no more.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class VersionCheckTest {
    @Test
    public void firstTickOfTheDayAsksTheServerSaysTheNewVersionAndSavesTheDate() throws Exception {
        // Port 0 lets the system choose a free port, which is read back from getAddress.
        HttpServer server = ModVersionServer.start(0, new File("stubs/modversions.properties"));
        // The standard http.proxyHost and http.proxyPort properties send Java's HTTP connections
        // through this server, whatever the host they name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        try {
            Game.load();
            Game.world(false);
            Game.tick(1);
            // Polls for up to 100 × 50 ms, which is 5 seconds, until chat gets a line.
            for (int wait = 0; wait < 100 && Game.game.w.chat.isEmpty(); wait++) {
                Thread.sleep(50);
            }
            assertEquals("[MoreMeat has been updated to 1.3 [1.2.5]]", Game.game.w.chat.toString());
            Properties saved = new Properties();
            saved.load(new FileInputStream(new File(Game.folder, "config/mod_MoreMeat.internal.cfg")));
            assertTrue(saved.containsKey("LastCheckDate"));

            Game.load();
            Game.tick(1);
            // Gives a second request time to arrive if one were sent; the count must still be 1.
            Thread.sleep(500);
            assertEquals(1, ModVersionServer.requests.get());
        } finally {
            server.stop(0);
            // Clears the proxy so later tests in the same JVM don't go through a stopped server.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }
}
