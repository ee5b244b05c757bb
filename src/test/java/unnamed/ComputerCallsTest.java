package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The link's calls that suspend in their first-commit frames: the frame enters the call again with the computer's answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComputerCallsTest {
    @Test
    public void fetchDeviceResumesThroughItsFrameWithThePhoneMarkedCurrent() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        java.util.concurrent.atomic.AtomicInteger asked = new java.util.concurrent.atomic.AtomicInteger();
        server.createContext("/v1/devices", exchange -> {
            asked.incrementAndGet();
            byte[] answer = "{\"devices\":[{\"id\":\"dev_a\",\"current\":false},{\"id\":\"dev_b\",\"current\":true}]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            ConnectionController.store = new CertificateStore(app, 2);
            Pairing pairing = new Pairing("http://127.0.0.1:" + server.getAddress().getPort(), "t0ken", "Mac", null, null, null,
                    Collections.emptyList(), 47323, null, null, null, null, null, false);
            AgentSessionRepository repository = new AgentSessionRepository(app, ConnectionController.scope, pairing, new Repository(20),
                    (a, b) -> Unit.INSTANCE, a -> Unit.INSTANCE, () -> Boolean.FALSE, a -> Unit.INSTANCE, () -> Unit.INSTANCE,
                    () -> Boolean.FALSE, a -> Unit.INSTANCE);
            Object device = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.fetchDevice((ContinuationImpl) c));
            // The call suspended on the request, so its frame (SuspendResumeCont) finished it and handed the device on boxed.
            assertEquals(true, device instanceof kotlin.Result);
            assertEquals("dev_b", ((JSONObject) kotlin.Result.class.getMethod("unbox-impl").invoke(device)).getString("id"));
            assertEquals(1, asked.get());
        } finally {
            server.stop(0);
        }
    }
}
