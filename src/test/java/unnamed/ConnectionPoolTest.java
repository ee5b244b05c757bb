/*
 * Sends two GET requests through HttpCall with one HttpClientConfig to a local server that records
 * each caller's source port. Both requests arrive from the same port, so one connection served
 * both. The test then drives the pool's cleanupTask by hand. With the connection freshly idle,
 * runOnce returns a positive wait no longer than keepAliveNanos. Once idleAtNs is moved back by a
 * full keep-alive, runOnce returns 0, the pool is empty and the socket is closed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A connection whose answer was read goes back to the pool, serves the next call to its address, and is evicted after its keep-alive. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConnectionPoolTest {
    @Test
    public void anIdleConnectionIsReusedThenEvictedAfterItsKeepAlive() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<Integer> clientPorts = Collections.synchronizedList(new ArrayList<>());
        server.createContext("/v1/health", exchange -> {
            // The remote port is the client socket's local port, so equal ports across the two
            // requests mean a single TCP connection carried both.
            clientPorts.add(exchange.getRemoteAddress().getPort());
            byte[] body = "{\"ok\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            HttpClientConfig client = new HttpClientConfig(new HttpClientConfigBuilder());
            ParsedUrl url = new ParsedUrlBuilder().parse(null, "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/health").build();
            for (int i = 0; i < 2; i++) {
                HttpResponse response = new HttpCall(client, new Request(url, "GET", new Headers(new String[0]), null, Collections.emptyMap()), false).execute();
                // Each body is read to its end before the next call, which is the point at which
                // the connection can go back to the pool.
                assertEquals("{\"ok\":true}", response.body.string());
            }
            assertEquals(2, clientPorts.size());
            assertEquals(clientPorts.get(0), clientPorts.get(1));

            ConnectionPool pool = client.connectionPool;
            Connection connection = (Connection) pool.connections.peek();
            // Exactly one pooled connection after two calls confirms the second call took it
            // instead of opening another.
            assertEquals(1, pool.connections.size());
            // Idle for less than the keep-alive: the cleanup waits for the rest of it.
            long wait = pool.cleanupTask.runOnce();
            assertEquals(true, wait > 0L && wait <= pool.keepAliveNanos);
            synchronized (connection) {
                // Moving the idle timestamp back by one keep-alive makes the connection look idle
                // for at least keepAliveNanos without waiting; the change is made while holding
                // the connection's monitor.
                connection.idleAtNs -= pool.keepAliveNanos;
            }
            // 0 comes together with the eviction: the pool has no connections left and the socket
            // is closed.
            assertEquals(0L, pool.cleanupTask.runOnce());
            assertEquals(0, pool.connections.size());
            assertEquals(true, connection.socket.isClosed());
        } finally {
            server.stop(0);
        }
    }
}
