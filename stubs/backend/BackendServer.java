/*
 * Stand-in for the app's backend: its content API, the app configuration and the status and
 * licence services. The real servers can't be had here; this one serves exactly the paths that the
 * app's Retrofit interfaces (app.cache.remote) declare, on 127.0.0.1 only, from a JSON data file
 * (the content's work is in Content). The status and licence answers always refuse.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * One small HTTP server over a data file. The data file may write {base} in its URLs (image URLs
 * of the sample data); it is replaced by this server's own base URL once the port is known.
 * The routing table is built in the constructor: one handler per kind of work, some of them
 * serving several paths.
 */
public final class BackendServer {

    /** Answers one matched request. */
    public interface Handler {
        Reply handle(Matcher path, Map<String, String> query, String body) throws IOException;
    }

    /** Status, content type and body of an answer. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    public final JsonObject data;

    private BackendServer(int port, JsonObject data) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.data = JsonParser.parseString(data.toString().replace("{base}", baseUrl())).getAsJsonObject();

        route("GET", "/api/config", (path, query, body) -> Reply.json(200, this.data.get("config")));
        // The status service never answers with the code that the app expects.
        route("GET", "/api/status/([^/]+)", (path, query, body) -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.addProperty("message", "refused");
            return Reply.json(200, answer);
        });
        // The licence service refuses every request.
        route("POST", "/api/license/verify", (path, query, body) -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("valid", 0);
            answer.addProperty("message", "licence refused");
            return Reply.json(403, answer);
        });
        route("GET", "/img/([A-Za-z0-9_-]+)\\.png", (path, query, body) -> image(path.group(1), query));

        Content content = new Content(this.data);
        Handler list = (path, query, body) -> found(content.list(path.group(1), query));
        route("GET", "/api/list/([a-z_]+)", list);
        route("GET", "/api/(trending|popular|history|featured|upcoming)", list);
        route("GET", "/api/media/(similar|watchlist|favorites|recent|movies|series|reviews|search|persons|genres|cast|trailers|live)", list);
        route("GET", "/tmdb/(trending|popular|top_rated|upcoming)", list);
        route("GET", "/api/genre/([^/]+)", (path, query, body) -> found(content.genre(path.group(1), query)));
        route("GET", "/api/genres", (path, query, body) -> found(content.genres()));
        Handler search = (path, query, body) -> found(content.search(query));
        route("GET", "/api/(?:search|suggestions)", search);
        route("GET", "/tmdb/search", search);
        route("GET", "/api/(movie|serie|anime|upcoming|episodes)/([^/]+)", (path, query, body) -> found(content.find(path.group(1), "id", path.group(2))));
        route("GET", "/tmdb/movie/([^/]+)/linked", (path, query, body) -> found(content.find("movie", "tmdb_id", path.group(1))));
        route("GET", "/tmdb/movie/([^/]+)/related", (path, query, body) -> found(content.related(path.group(1))));
        Handler streams = (path, query, body) -> found(content.streams(path.group(1)));
        route("GET", "/api/media/([^/]+)/episode", streams);
        route("GET", "/api/episodes/([^/]+)/streams", streams);
        route("GET", "/api/watchlist/([^/]+)", (path, query, body) -> found(content.watchlist(path.group(1))));
        route("GET", "/api/resume/([^/]+)", (path, query, body) -> found(content.resume(path.group(1))));
        route("POST", "/api/report", (path, query, body) -> found(content.report(query)));
        // The push service's look-ups: a live channel; an episode of a serie or an anime.
        route("GET", "/api/streaming/([^/]+)", (path, query, body) -> found(content.channel(path.group(1))));
        route("GET", "/api/(serie|anime)/episode/([^/]+)", (path, query, body) -> found(content.latestEpisode(path.group(1), path.group(2))));
        // The stream files of a YouTube video that the data file's "youtube" lists, by itag (the
        // YouTube extractor stand-in asks for them; YouTube can't be reached here).
        route("GET", "/api/youtube/([^/]+)", (path, query, body) -> found(content.youtube(path.group(1))));
        // The streams of a video host's link ("link" in the query) that the data file's "hosts"
        // lists (the link resolver stand-in asks for them; the video hosts can't be reached here).
        route("GET", "/api/hosts", (path, query, body) -> found(content.host(query.get("link"))));
        // Every episode of a serie or anime (the resume of the serie and anime screens).
        route("GET", "/api/serie/([^/]+)/episodes", (path, query, body) -> found(content.episodeList(path.group(1))));

        // The account and subscription answers read the user whose "token" the request sends;
        // none of them changes a user. The plans are the data file's "plans".
        route("GET", "/api/user", (path, query, body) -> found(content.user(query.get("token"))));
        route("GET", "/api/subscription/expired", (path, query, body) -> found(content.expiredSubscription(query.get("token"))));
        route("GET", "/api/subscription/ended", (path, query, body) -> found(content.endedSubscription(query.get("token"))));
        route("GET", "/api/plans", (path, query, body) -> found(content.plans()));
        // A payment's confirmation: it records the subscription only for a payment that the data
        // file's "payments" list as paid (see Content.confirmPayment).
        route("POST", "/api/payment/confirm", (path, query, body) -> Reply.json(200, content.confirmPayment(query)));
        // Sign-in: the token and user of the data file's user with that email and password; any
        // other pair is refused (401).
        route("POST", "/api/login", (path, query, body) -> {
            JsonObject login = content.login(query.get("email"), query.get("password"));
            if (login != null) {
                return Reply.json(200, login);
            }
            JsonObject refused = new JsonObject();
            refused.addProperty("message", "wrong email or password");
            return Reply.json(401, refused);
        });

        server.createContext("/", this::dispatch);
    }

    /** Starts a server on 127.0.0.1 (port 0: a free port) serving the given data. */
    public static BackendServer start(int port, JsonObject data) throws IOException {
        BackendServer backend = new BackendServer(port, data);
        backend.server.start();
        return backend;
    }

    public static JsonObject readData(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply = null;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (exchange.getRequestMethod().equals("POST")) {
                query.putAll(parseQuery(body));
            }
            for (Route route : routes) {
                Matcher matcher = route.path.matcher(exchange.getRequestURI().getPath());
                if (route.method.equals(exchange.getRequestMethod()) && matcher.matches()) {
                    reply = route.handler.handle(matcher, query, body);
                    break;
                }
            }
        } catch (RuntimeException e) {
            JsonObject answer = new JsonObject();
            answer.addProperty("message", String.valueOf(e));
            reply = Reply.json(500, answer);
        }
        if (reply == null) {
            reply = found(null);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** 200 with the answer, or 404 when there is none. */
    private static Reply found(JsonObject answer) {
        if (answer != null) {
            return Reply.json(200, answer);
        }
        JsonObject notFound = new JsonObject();
        notFound.addProperty("message", "not found");
        return Reply.json(404, notFound);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** A solid PNG (w x h from the query, a poster's 300 x 450 by default) in a colour of the name. */
    private static Reply image(String name, Map<String, String> query) throws IOException {
        int width = Math.min(2000, Integer.parseInt(query.getOrDefault("w", "300")));
        int height = Math.min(2000, Integer.parseInt(query.getOrDefault("h", "450")));
        int colour = java.awt.Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.6f);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Reply(200, "image/png", png.toByteArray());
    }

    /** Usage: BackendServer [port (8085)] [data file (stubs/backend/sample-data.json)] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/backend/sample-data.json");
        BackendServer backend = start(port, readData(file));
        System.out.println("Backend stand-in at " + backend.baseUrl() + " with " + file);
    }
}
