package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 23's switch (settings, files): the computer is told whether its files outside the projects may be browsed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilesSwitchTest {
    @Test
    public void theSwitchPostsBrowseOutsideProjectsAndARefusalComesBackAsAFailure() throws Exception {
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/mac/files", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            asked.add(exchange.getRequestMethod() + " " + body);
            boolean refused = asked.size() > 1;
            byte[] answer = (refused ? "{\"error\":{\"code\":\"needs_phone\",\"message\":\"Do this on your phone.\"}}" : "{}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(refused ? 403 : 200, answer.length);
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
            Object on = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> ServiceRepositorySuspendKt.setActive(repository, true, (Continuation) c));
            Object refused = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> ServiceRepositorySuspendKt.setActive(repository, false, (Continuation) c));
            assertEquals(List.of("POST {\"browseOutsideProjects\":true}", "POST {\"browseOutsideProjects\":false}"), new ArrayList<>(asked));
            // The call's Result: the switch shows a failure's words.
            assertTrue(String.valueOf(on).startsWith("Success"));
            assertTrue(String.valueOf(refused).startsWith("Failure") && String.valueOf(refused).contains("Do this on your phone."));
        } finally {
            server.stop(0);
        }
    }
}
