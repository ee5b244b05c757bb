/*
 * Runs ServiceRepository.interrupt against a local JDK HttpServer and checks the one request it
 * sends: a POST to the session's interrupt path with a bearer token in its Authorization header.
 * The server logs method, path and header for each request and answers with an empty JSON object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A session's stop: the status line's stop (ServiceRepository.interrupt) asks the computer to stop the session's agent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionStopTest {
    @Test
    public void stopPostsTheSessionsInterruptWithThePairingsToken() throws Exception {
        // The handler runs on the server's own threads, so the log is synchronized and copied
        // before it is compared.
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        // Port 0 lets the system pick a free port; TestLink.repository is handed the server
        // itself.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/sessions/", exchange -> {
            asked.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            AgentSessionRepository repository = TestLink.repository(server);
            ServiceRepository service = repository;
            // interrupt is a suspend function, so Java calls it through runBlocking and passes the
            // continuation in by hand.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> service.interrupt("s1", (Continuation) continuation));
            assertEquals(Collections.singletonList("POST /v1/sessions/s1/interrupt Bearer t0ken"), new ArrayList<>(asked));
        } finally {
            server.stop(0);
        }
    }
}
