package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend and its upload host, which can't be had here: a small HTTP
 * server on this machine. The data file given at start is a JSON object whose keys are request
 * paths (without the leading '/', e.g. "user/api/user/v1/login") and whose values are the `data`
 * of the answer, wrapped in the envelope {error_code: 0, error_msg: "", data}. A value that is an
 * object with error_code is sent as the envelope itself (an error, or an answer of another shape). A
 * value {"send_file": NAME} sends the bytes of the file NAME (relative to the data file's folder):
 * a download, a picture, a PDF. A path the file does not name gets error_code 0 and a null data.
 * A multipart upload (the upload host's form with a "key" field) is answered with {"key": key}.
 * Every request is recorded as one JSON line (method, path, query, headers, body) to the record
 * stream.
 */
public class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern KEY_FIELD = Pattern.compile("name=\"key\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)");

    private final JsonObject data;
    private final File folder;
    private final PrintStream record;
    private HttpServer server;

    /** folder: the data file's folder, where the files it names for send_file are. */
    public BackendServer(Reader dataFile, File folder, PrintStream record) {
        this.data = new JsonParser().parse(dataFile).getAsJsonObject();
        this.folder = folder;
        this.record = record;
    }

    /** Starts on 127.0.0.1 at port (0: any free one) and returns the base URL, ending in '/'. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String text = new String(body, StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        recordRequest(exchange, path, text);

        JsonElement value = data.get(path);
        if (value != null && value.isJsonObject() && value.getAsJsonObject().has("send_file")) {
            File file = new File(folder, value.getAsJsonObject().get("send_file").getAsString());
            String type = URLConnection.guessContentTypeFromName(file.getName());
            exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
            exchange.sendResponseHeaders(200, file.length());
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(file.toPath(), out);
            }
            return;
        }
        String answer;
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/") && !data.has(path)) {
            Matcher key = KEY_FIELD.matcher(text);
            JsonObject uploaded = new JsonObject();
            uploaded.addProperty("key", key.find() ? key.group(1) : path);
            answer = GSON.toJson(uploaded);
        } else {
            answer = GSON.toJson(envelope(value));
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement envelope(JsonElement value) {
        if (value != null && value.isJsonObject() && value.getAsJsonObject().has("error_code")) {
            return value;
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("error_code", 0);
        envelope.addProperty("error_msg", "");
        envelope.add("data", value == null ? JsonNull.INSTANCE : value);
        return envelope;
    }

    private void recordRequest(HttpExchange exchange, String path, String body) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("method", exchange.getRequestMethod());
        line.put("path", path);
        line.put("query", exchange.getRequestURI().getRawQuery());
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            headers.put(header.getKey(), String.join(",", header.getValue()));
        }
        line.put("headers", headers);
        line.put("body", body);
        synchronized (record) {
            record.println(GSON.toJson(line));
            record.flush();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** java backend.BackendServer DATA_FILE [PORT]: serves until stopped, recording to stdout. */
    public static void main(String[] args) throws IOException {
        try (Reader reader = new FileReader(args[0])) {
            BackendServer server = new BackendServer(reader, new File(args[0]).getAbsoluteFile().getParentFile(), System.out);
            System.err.println("backend stand-in at " + server.start(args.length > 1 ? Integer.parseInt(args[1]) : 8080));
        }
    }
}
