package site;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the post site, which can't be reached here: a small local HTTP server for the posts
 * of a data file given at its start. It serves
 * - a post's page at any path with /post/CODE: og:title "NAME (&#064;USERNAME)" and the description
 *   meta tag (the caption), 404 for a post it doesn't have;
 * - a share link, any path with /share/ID: a redirect to its post's page;
 * - the post-info query, POST /api/graphql with the form fields variables ({"postID": id, the code
 *   read as base-64 digits}) and doc_id: {"media": [...]} in the shape the app reads, each media
 *   resource pointing at /media/FILE here;
 * - the media bytes, /media/FILE, read from the files beside the data file.
 *
 * The data file (JSON): {"posts": [{"code", "username", "name", "caption", "media": [{"id", "file",
 * "format", "isVideo", "width", "height"}]}], "shares": {"ID": "CODE"}}.
 * Run: java site.PostSiteServer DATA_FILE [PORT]; then point the app's setting KEY_POST_SITE_URL at
 * http://HOST:PORT/.
 */
public final class PostSiteServer {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    private final ObjectMapper mapper = new ObjectMapper();
    private final File folder;
    private final Map<String, JsonNode> postsByCode = new HashMap<>();
    private final Map<String, JsonNode> postsById = new HashMap<>();
    private final JsonNode shares;
    private final HttpServer server;

    public PostSiteServer(File dataFile, int port) throws IOException {
        JsonNode data = mapper.readTree(dataFile);
        folder = dataFile.getAbsoluteFile().getParentFile();
        for (JsonNode post : data.path("posts")) {
            String code = post.path("code").asText();
            postsByCode.put(code, post);
            postsById.put(postId(code), post);
        }
        shares = data.path("shares");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The post code read as base-64 digits, most significant first. */
    static String postId(String code) {
        long id = 0;
        for (char c : code.toCharArray()) id = id * 64 + ALPHABET.indexOf(c);
        return Long.toString(id);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/media/")) {
                File file = new File(folder, path.substring("/media/".length()));
                if (!file.isFile()) {
                    send(exchange, 404, "text/plain", "no such media");
                } else {
                    send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
                }
            } else if (path.contains("/share/")) {
                String code = shares.path(path.substring(path.indexOf("/share/") + "/share/".length()).replace("/", "")).asText(null);
                JsonNode post = code == null ? null : postsByCode.get(code);
                if (post == null) {
                    send(exchange, 404, "text/plain", "no such share link");
                } else {
                    exchange.getResponseHeaders().add("Location", "/@" + post.path("username").asText() + "/post/" + code);
                    send(exchange, 302, "text/plain", "");
                }
            } else if (path.equals("/api/graphql") && "POST".equals(exchange.getRequestMethod())) {
                Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JsonNode post = postsById.get(mapper.readTree(form.getOrDefault("variables", "{}")).path("postID").asText());
                if (post == null) {
                    send(exchange, 404, "application/json", "{}");
                } else {
                    send(exchange, 200, "application/json", mapper.writeValueAsString(answer(post, exchange)));
                }
            } else if (path.contains("/post/")) {
                String code = path.substring(path.indexOf("/post/") + "/post/".length()).split("/")[0];
                JsonNode post = postsByCode.get(code);
                if (post == null) {
                    send(exchange, 404, "text/html", "<html><body>Not found</body></html>");
                } else {
                    send(exchange, 200, "text/html", "<html><head>"
                            + "<meta property=\"og:title\" content=\"" + post.path("name").asText() + " (&#064;" + post.path("username").asText() + ")\" />"
                            + "<meta name=\"description\" content=\"" + post.path("caption").asText() + "\" />"
                            + "</head><body></body></html>");
                }
            } else {
                send(exchange, 404, "text/plain", "not found");
            }
        } finally {
            exchange.close();
        }
    }

    private ObjectNode answer(JsonNode post, HttpExchange exchange) {
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        ObjectNode answer = mapper.createObjectNode();
        ArrayNode media = answer.putArray("media");
        int position = 0;
        for (JsonNode item : post.path("media")) {
            ObjectNode node = media.addObject();
            node.put("id", item.path("id").asText());
            ObjectNode resource = node.putArray("resources").addObject();
            resource.put("url", host + "/media/" + item.path("file").asText());
            resource.put("format", item.path("format").asText());
            resource.put("width", item.path("width").asInt());
            resource.put("height", item.path("height").asInt());
            node.putNull("previewUrl");
            node.put("isVideo", item.path("isVideo").asBoolean());
            node.put("isDownloaded", false);
            node.put("position", position++);
        }
        return answer;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        send(exchange, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        PostSiteServer server = new PostSiteServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Post site stand-in on http://127.0.0.1:" + server.port() + "/");
    }
}
