/*
 * Starts a local HTTP server that answers /v1/devices with two devices, the second marked current.
 * It then calls fetchDevice on a repository that TestLink.repository builds for that server,
 * inside runBlocking. The call's value comes back as a kotlin.Result rather than a plain
 * JSONObject. The test unboxes it reflectively, expects the device whose current flag is true, and
 * checks that the server was asked exactly once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The link's calls that suspend in their first-commit frames: the frame enters the call again with the computer's answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComputerCallsTest {
    @Test
    public void fetchDeviceResumesThroughItsFrameWithThePhoneMarkedCurrent() throws Exception {
        // Port 0 asks the system for any free port, and the repository is built from the server
        // object itself.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        java.util.concurrent.atomic.AtomicInteger asked = new java.util.concurrent.atomic.AtomicInteger();
        server.createContext("/v1/devices", exchange -> {
            // Counts requests so the test can show that resuming through the frame did not send
            // the call a second time.
            asked.incrementAndGet();
            byte[] answer = "{\"devices\":[{\"id\":\"dev_a\",\"current\":false},{\"id\":\"dev_b\",\"current\":true}]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            AgentSessionRepository repository = TestLink.repository(server);
            Object device = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.fetchDevice((ContinuationImpl) c));
            // The call suspended on the request, so its frame (SuspendResumeCont) finished it and handed the device on boxed.
            assertEquals(true, device instanceof kotlin.Result);
            // Result is an inline class, so its wrapped value is reached through the unbox-impl
            // method rather than a public getter.
            assertEquals("dev_b", ((JSONObject) kotlin.Result.class.getMethod("unbox-impl").invoke(device)).getString("id"));
            assertEquals(1, asked.get());
        } finally {
            server.stop(0);
        }
    }
}
