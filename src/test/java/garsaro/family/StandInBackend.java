package garsaro.family;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

/**
 * Runs the backend stand-in (stubs/backend) for one test with a data file from
 * src/test/resources/backend/, and points the app at it through the garsaro.backend setting.
 */
public class StandInBackend extends ExternalResource {

    private final String dataFile;
    private final ByteArrayOutputStream record = new ByteArrayOutputStream();
    private BackendServer server;

    public StandInBackend(String dataFile) {
        this.dataFile = dataFile;
    }

    @Override
    protected void before() throws Throwable {
        try (Reader data = new InputStreamReader(getClass().getResourceAsStream("/backend/" + dataFile), StandardCharsets.UTF_8)) {
            File folder = new File(getClass().getResource("/backend/" + dataFile).toURI()).getParentFile();
            server = new BackendServer(data, folder, new PrintStream(record, true, "UTF-8"));
        }
        System.setProperty("garsaro.backend", server.start(0));
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("garsaro.backend");
    }

    /** The requests the app has sent so far, as recorded: method, path, query, headers, body. */
    public List<JsonObject> requests() {
        List<JsonObject> lines = new ArrayList<>();
        String text = new String(record.toByteArray(), StandardCharsets.UTF_8);
        for (String line : text.substring(0, text.lastIndexOf('\n') + 1).split("\n")) { // whole lines only
            if (!line.trim().isEmpty()) {
                lines.add(new JsonParser().parse(line).getAsJsonObject());
            }
        }
        return lines;
    }

    /** The last request sent to path, or null. */
    public JsonObject request(String path) {
        JsonObject found = null;
        for (JsonObject request : requests()) {
            if (request.get("path").getAsString().equals(path)) {
                found = request;
            }
        }
        return found;
    }

    /** Runs the main looper until condition holds (answers come back on other threads), 30 s at most. */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
