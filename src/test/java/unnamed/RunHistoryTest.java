package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An automation's run history (the editor's runs section: its fetch, then Load more): the first page replaces the runs held and
 * keeps the computer's "more"; an older page is asked from before the oldest run held and is added after them. A run
 * card's Stop (OpenRunAction, the first commit's ActionRunner3 mode 5) asks the computer to stop that run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RunHistoryTest {
    @Test
    public void loadMoreAsksBeforeTheOldestRunAndStopsWhenNoneRemain() throws Exception {
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/automations/au1/runs", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            asked.add(query == null ? "" : query);
            String json = query == null
                    ? "{\"runs\":[{\"id\":\"r2\",\"automationId\":\"au1\",\"fired\":{\"at\":2000}},"
                    + "{\"id\":\"r1\",\"automationId\":\"au1\",\"fired\":{\"at\":1000}}],\"more\":true}"
                    : "{\"runs\":[{\"id\":\"r0\",\"automationId\":\"au1\",\"fired\":{\"at\":500}}],\"more\":false}";
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/v1/automations/runs/", exchange -> {
            asked.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        try {
            AgentSessionRepository repository = TestLink.repository(server);
            AutomationGateway store = ((ServiceRepository) repository).getAuthService();
            Automation automation = new Automation("au1", "Nightly", true, false, null, null, null, 0L, 0L, null, null, 3, null, false,
                    null, null, null);

            // The section's fetch, as it is launched when the section shows.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    new RunFetchAction(0, null, store, automation, true).invoke(scope, continuation));
            AutomationRuns first = store.getRunSummary("au1");
            assertEquals(2, first.runs.size());
            assertTrue(first.hasMore);

            // Load more, whose request runs on the scope it is given (runBlocking waits for it).
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    new LoadAction((CoroutineScope) scope, store, automation, 0).invoke());
            AutomationRuns all = store.getRunSummary("au1");
            assertEquals(List.of("", "before=1000"), new ArrayList<>(asked));
            assertEquals(List.of("r2", "r1", "r0"), List.of(all.runs.get(0).id, all.runs.get(1).id, all.runs.get(2).id));
            assertFalse(all.hasMore);

            List<Object> shown = new ArrayList<>();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    new OpenRunAction((CoroutineScope) scope, store, all.runs.get(0), shown::add, 5).invoke());
            assertEquals("POST /v1/automations/runs/r2/stop", asked.get(2));
            assertTrue(shown.isEmpty());
        } finally {
            server.stop(0);
        }
    }
}
