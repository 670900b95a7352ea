/*
 * Stand-in for the app's backend (the server behind service.network.ApiServer), which can't be had here.
 * A plain JDK HttpServer on 127.0.0.1: every path answers {"status":200,"msg":"","obj":...}, where obj is the
 * content of <data>/<name>.json and <name> is the last path segment (the ApiServer method's name); a path with
 * no file answers status 200 and no obj. An optional <name>.status file ("503 some message") sets another status.
 * Every request (path, Authorization header, body) is kept so that a test can read what the app sent.
 *
 * Start: java stubs/api-server/src/apistub/ApiStubServer.java 8080 stubs/api-server/data
 */
package apistub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class ApiStubServer {

    /** One request as the server got it. */
    public static final class Request {
        public final String path;
        public final String name;
        public final String authorization;
        public final String body;

        Request(String path, String name, String authorization, String body) {
            this.path = path;
            this.name = name;
            this.authorization = authorization;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final Path data;
    private final List<Request> requests = new ArrayList<>();

    public ApiStubServer(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public ApiStubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The requests got so far, oldest first. */
    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** Forgets the requests got so far. */
    public synchronized void clear() {
        requests.clear();
    }

    /** The last request made to the method of that name, or null. */
    public synchronized Request last(String name) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).name.equals(name)) {
                return requests.get(i);
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        synchronized (this) {
            requests.add(new Request(path, name, exchange.getRequestHeaders().getFirst("Authorization"), body));
        }
        int status = 200;
        String msg = "";
        Path statusFile = data.resolve(name + ".status");
        if (!name.isEmpty() && Files.isRegularFile(statusFile)) {
            String[] parts = new String(Files.readAllBytes(statusFile), StandardCharsets.UTF_8).trim().split("\\s+", 2);
            status = Integer.parseInt(parts[0]);
            msg = parts.length > 1 ? parts[1] : "";
        }
        StringBuilder json = new StringBuilder("{\"status\":").append(status).append(",\"msg\":\"")
                .append(msg.replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        Path objFile = data.resolve(name + ".json");
        if (!name.isEmpty() && Files.isRegularFile(objFile)) {
            json.append(",\"obj\":").append(new String(Files.readAllBytes(objFile), StandardCharsets.UTF_8).trim());
        }
        byte[] out = json.append('}').toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/api-server/data");
        new ApiStubServer(port, data).start();
        System.out.println("stand-in API server on http://127.0.0.1:" + port + "/ serving " + data.toAbsolutePath());
    }
}
