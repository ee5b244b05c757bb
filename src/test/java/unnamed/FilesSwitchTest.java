/*
 * Runs the files switch's AppUpdateCoroutine twice against a local server at /v1/mac/files, first
 * with the switch on and then off, recording each request's method and body. The server accepts
 * the first request and refuses any later one with 403 and an error object. The test expects both
 * POST bodies in loop order, busy back at false after each run, and only the refusal's message
 * passed to the toast sink.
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
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The settings' files switch: the computer is told whether its files outside the projects may be browsed. */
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
            // The choice counts requests seen so far: the first gets 200 with an empty object, the
            // second the 403 with a code and message.
            boolean refused = asked.size() > 1;
            byte[] answer = (refused ? "{\"error\":{\"code\":\"needs_phone\",\"message\":\"Do this on your phone.\"}}" : "{}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(refused ? 403 : 200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            AgentSessionRepository repository = TestLink.repository(server);
            // The switch's coroutine (AppUpdateCoroutine 6): a failure's words go to the toast sink, then the switch is idle.
            List<Object> shown = new ArrayList<>();
            MutableState<Object> busy = new MutableState<>(true);
            // Each pass builds a fresh coroutine with the same busy state and sink, so the sink
            // collects across both runs.
            for (boolean active : new boolean[] {true, false}) {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                        new AppUpdateCoroutine(repository, active, (Mapper2) shown::add, busy, null, 6).invoke(scope, c));
                assertEquals(Boolean.FALSE, busy.getValue());
                // busy is put back to true so the next pass's assertion shows that its own run
                // cleared it.
                busy.setValue(true);
            }
            assertEquals(List.of("POST {\"browseOutsideProjects\":true}", "POST {\"browseOutsideProjects\":false}"), new ArrayList<>(asked));
            // Only the second run failed, so the sink holds just the message from the error
            // object, not its code.
            assertEquals(List.of("Do this on your phone."), shown);
        } finally {
            server.stop(0);
        }
    }
}
