/*
 * Runs a local HTTP server with a redirecting /start path and a plain /end path, then checks the
 * fallback request queue's settings, that it fetches over the network for two services version
 * codes, and that address lookup follows the redirect.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.google.android.gms.internal.ads.mv;
import com.google.android.gms.internal.ads.ue;
import com.google.android.gms.internal.ads.ye;
import com.google.android.gms.internal.ads.ze;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import util.DebugLogging;

@RunWith(RobolectricTestRunner.class)
public class AdsNetworkTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 has the system pick a free port; base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/start", exchange -> {
            exchange.getResponseHeaders().add("Location", "/end");
            // A length of -1 sends the 302 with no body; the relative Location is resolved against
            // the request address.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/end", exchange -> {
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void fallbackStackAsksForAssetOnlyFromRecentServicesThenUsesNetwork() throws Exception {
        ze queue = GmsFallbackHttpStack.newRequestQueue(context);
        assertEquals(new File(context.getCacheDir(), "admob_volley"), queue.cache.directory);
        // 20 MiB, that is 20971520 bytes.
        assertEquals(20 * 1024 * 1024, queue.cache.maxBytes);
        assertEquals(4, queue.threads);
        assertTrue(queue.started);

        mv.X3.value = ".*/end";
        // Debug logging is switched on so that debug messages under the "Ads" tag are written.
        DebugLogging.setEnabled(true);
        String url = base + "/end";
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        // The two codes sit either side of 13400000: only the higher one is expected to log the
        // failed asset request, yet both must still return the server's 200 "ok".
        for (int version : new int[] {13399999, 13400000}) {
            services.versionCode = version;
            shadowOf(context.getPackageManager()).installPackage(services);
            // Clearing the log on each pass keeps a message from the first pass from satisfying
            // the second.
            ShadowLog.clear();
            ue response = queue.network.a(new ye(0, url));
            assertEquals(200, response.statusCode);
            assertEquals("ok", new String(response.data));
            assertEquals(version >= 13400000, ShadowLog.getLogsForTag("Ads").stream()
                    .anyMatch(item -> item.msg.equals("Failed to get gmscore asset response: " + url)));
        }
    }

    @Test
    public void uriLookupFollowsRedirects() {
        assertEquals(Uri.parse(base + "/end"), new UriLookupCallable(Uri.parse(base + "/start")).call());
    }
}
