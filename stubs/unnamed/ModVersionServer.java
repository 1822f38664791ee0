// Stand-in for the mod-version server that ModVersionChecker asks: serves /api/modversion.php?q=NAME on a loopback
// port, answering Name=NAME and, when the versions file lists NAME, Version=LATEST. Each request is logged and counted.
// Usage: java -cp target/classes unnamed.ModVersionServer PORT VERSIONS_FILE (lines of name=latest version)
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

import com.sun.net.httpserver.HttpServer;

public class ModVersionServer {
    public static final AtomicInteger requests = new AtomicInteger();

    public static HttpServer start(int port, File versions) throws IOException {
        Properties latest = new Properties();
        try (InputStream in = new FileInputStream(versions)) {
            latest.load(in);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/modversion.php", exchange -> {
            requests.incrementAndGet();
            String query = exchange.getRequestURI().getQuery();
            String name = query != null && query.startsWith("q=") ? query.substring(2) : "";
            System.out.println("asked for " + name);
            String answer = "Name=" + name + "\n" + (latest.containsKey(name) ? "Version=" + latest.getProperty(name) + "\n" : "");
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("mod-version server on " + server.getAddress());
    }
}
