/*
 * Sends one real HTTP request through Api.getShopUrl to a JDK HttpServer on a free local port,
 * with garsaro.backend pointing at it, and checks which listener callback the reply's envelope
 * reaches. The server answers every path with whatever reply holds, so request sets reply before
 * each call. It then polls, idling the main looper between checks, until a callback fills heard or
 * about five seconds pass.
 */
package garsaro.family.family.net.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import garsaro.family.family.net.BaseResponse;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * One real request through Api and ProgressSubscriber to a listener, against a server on this
 * machine that the garsaro.backend setting points the app at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiRequestTest {
    /**
     * Started once for the whole class and shared by both tests.
     */
    private static HttpServer server;
    private static String reply;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the garsaro.backend
        // value.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context "/" matches every request path.
        server.createContext("/", exchange -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length given is the body's byte count, so the client reads exactly these bytes
            // as the response.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("garsaro.backend", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /**
     * Slot 0 holds the data given to onNext and slot 1 the message given to onFail. JUnit makes a
     * new instance for each test, so both start as null.
     */
    private final String[] heard = new String[2];

    private void request(String json) throws InterruptedException {
        reply = json;
        new Api(new OkHttpClient(), RuntimeEnvironment.getApplication()).getShopUrl("7", "shop", new HttpOnNextListener2<String>() {
            @Override
            public void onNext(String url) {
                heard[0] = url;
            }

            @Override
            public void onFail(BaseResponse result) {
                heard[1] = result.getMsg();
            }
        });
        // At most 100 rounds of 50 ms. Idling the looper lets callbacks posted to the main thread
        // run, and the loop stops at whichever slot is filled first.
        for (int i = 0; i < 100 && heard[0] == null && heard[1] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void successDeliversData() throws Exception {
        // error_code 0 means success, so the string in data reaches onNext.
        request("{\"error_code\":0,\"error_msg\":\"\",\"data\":\"http://shop/7\"}");
        assertEquals("http://shop/7", heard[0]);
    }

    @Test
    public void errorCodeReachesOnFailWithTheServersMessage() throws Exception {
        // A nonzero error_code sends the server's error_msg to onFail, and onNext is never called.
        request("{\"error_code\":3,\"error_msg\":\"no shop\",\"data\":null}");
        assertNull(heard[0]);
        assertEquals("no shop", heard[1]);
    }
}
