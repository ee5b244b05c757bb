/*
 * Starts the JDK's built-in HttpServer on a loopback port in each test and drives HttpCall against
 * it. A call runs either through execute on the test thread or through enqueue, with a callback
 * that completes a future or fills a queue. Each HttpCall gets an HttpClientConfig built from a
 * builder whose fields set limits, timeouts or the proxy, and calls made with one config share its
 * limits. The handlers report what reached them through queues, so the tests can check order and
 * count. Each server is stopped in a finally block.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A call through the app's client reaches a local server with its Bearer token and reads JSON back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpCallTest {
    @Test
    public void callsCarryTheBearerTokenAndReadJsonAnswersWholeOrChunked() throws Exception {
        // Port 0 asks for any free port, and a backlog of 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/health", exchange -> {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            // The handler echoes the Authorization header it received into the JSON, so the
            // client-side assertions can see which token arrived.
            byte[] body = ("{\"ok\":true,\"auth\":\"" + auth + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // A positive length makes the server send a Content-Length header, so this body is not
            // chunked.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // Length 0 makes the server send the body in chunks.
        server.createContext("/v1/sessions/x/changes", exchange -> {
            // The error status still carries a body, which the test reads below.
            exchange.sendResponseHeaders(404, 0);
            exchange.getResponseBody().write("{\"error\":\"no_session\"}".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", "/v1/health");
            // A length of -1 means no body, so the redirect carries only its Location header.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.start();
        try {
            // This parse has a null base. Later parses pass this url as the base with a bare path,
            // and the result must land on the same server for the handlers to answer.
            ParsedUrl url = new ParsedUrlBuilder().parse(null, "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/health").build();
            Request request = new Request(url, "GET", new Headers(new String[]{"Authorization", "Bearer t0ken"}), null, Collections.emptyMap());
            // Enqueued, as ApiClient runs its calls.
            CompletableFuture<HttpResponse> answer = new CompletableFuture<>();
            // The callback completes the future on both paths. A failure therefore surfaces as an
            // ExecutionException from get instead of a ten-second timeout.
            new HttpCall(new HttpClientConfig(new HttpClientConfigBuilder()), request, false).enqueue(new iw() {
                @Override
                public void onFailure(HttpCall call, IOException e) {
                    answer.completeExceptionally(e);
                }

                @Override
                public void onResponse(HttpCall call, HttpResponse response) {
                    answer.complete(response);
                }
            });
            HttpResponse response = answer.get(10, TimeUnit.SECONDS);
            // A redirect on the same server is followed with the token.
            HttpResponse moved = new HttpCall(new HttpClientConfig(new HttpClientConfigBuilder()), new Request(
                    new ParsedUrlBuilder().parse(url, "/moved").build(), "GET", request.headers, null, Collections.emptyMap()), false).execute();
            // /moved answers 302 to /v1/health, whose handler echoes Authorization. The token in
            // this body therefore shows it was sent on the followed request.
            assertEquals("Bearer t0ken", new JSONObject(moved.body.string()).getString("auth"));

            assertEquals(200, response.code);
            // For the Content-Type "application/json; charset=utf-8" the subtype is json, without
            // the parameter.
            assertEquals("json", response.body.contentType().subtype);
            // nextValue returns the parsed top-level value, and the cast holds because the body
            // starts with a brace.
            JSONObject json = (JSONObject) new JSONTokener(response.body.string()).nextValue();
            assertEquals("Bearer t0ken", json.getString("auth"));
            assertEquals(true, json.getBoolean("ok"));

            ParsedUrl missing = new ParsedUrlBuilder().parse(url, "/v1/sessions/x/changes").build();
            HttpResponse notFound = new HttpCall(new HttpClientConfig(new HttpClientConfigBuilder()),
                    new Request(missing, "GET", new Headers(new String[0]), null, Collections.emptyMap()), false).execute();
            assertEquals(404, notFound.code);
            // A chunked body arrives without a Content-Length, so its length is reported as -1
            // (unknown).
            assertEquals(-1L, notFound.body.contentLength());
            assertEquals("no_session", new JSONObject(notFound.body.string()).getString("error"));
        } finally {
            // A delay of 0 stops the server without waiting for open exchanges.
            server.stop(0);
        }
    }

    @Test
    public void enqueuedCallsOverTheHostLimitWaitUntilOneEnds() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The cached pool lets the held /first handler block one thread while other requests are
        // still served. Only the client can then make /second wait.
        server.setExecutor(Executors.newCachedThreadPool());
        BlockingQueue<String> arrived = new LinkedBlockingQueue<>();
        CountDownLatch release = new CountDownLatch(1);
        server.createContext("/", exchange -> {
            arrived.add(exchange.getRequestURI().getPath());
            try {
                // /first blocks until release is counted down or ten seconds pass; every other
                // path answers at once.
                if (exchange.getRequestURI().getPath().equals("/first")) release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            // Status 204 with length -1 sends no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            HttpClientConfigBuilder builder = new HttpClientConfigBuilder();
            builder.limits.maxRequestsPerHost = 1;
            HttpClientConfig client = new HttpClientConfig(builder);
            BlockingQueue<Integer> codes = new LinkedBlockingQueue<>();
            iw callback = new iw() {
                @Override
                public void onFailure(HttpCall call, IOException e) {
                    codes.add(-1);
                }

                @Override
                public void onResponse(HttpCall call, HttpResponse response) {
                    codes.add(response.code);
                    response.close();
                }
            };
            for (String path : new String[]{"/first", "/second"}) {
                ParsedUrl url = new ParsedUrlBuilder().parse(null, "http://127.0.0.1:" + server.getAddress().getPort() + path).build();
                new HttpCall(client, new Request(url, "GET", new Headers(new String[0]), null, Collections.emptyMap()), false).enqueue(callback);
            }
            // /first is enqueued first, and the limit lets only one call through.
            assertEquals("/first", arrived.poll(10, TimeUnit.SECONDS));
            // One call to the host at a time: the second waits while the first is held.
            assertEquals(null, arrived.poll(300, TimeUnit.MILLISECONDS));
            // Releasing the held handler lets /first answer, and only after that may /second reach
            // the server.
            release.countDown();
            assertEquals("/second", arrived.poll(10, TimeUnit.SECONDS));
            // Both calls end with 204. The order of the two codes is not checked because they are
            // equal.
            assertEquals(Integer.valueOf(204), codes.poll(10, TimeUnit.SECONDS));
            assertEquals(Integer.valueOf(204), codes.poll(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void callsToTheTailnetHostGoThroughTheProxyTunnelWithItsToken() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/health", exchange -> {
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        // The node's proxy: a tunnel to the server for the right token, 407 for any other.
        java.net.ServerSocket proxy = new java.net.ServerSocket(0, 4, java.net.InetAddress.getLoopbackAddress());
        // The proxy loop handles one connection at a time. It reads header lines up to the blank
        // line and answers 407 or 200. After a 200 it pipes bytes in both directions on two
        // threads, one per direction.
        Thread proxyThread = new Thread(() -> {
            try {
                while (true) {
                    java.net.Socket client = proxy.accept();
                    java.io.InputStream in = client.getInputStream();
                    boolean authorized = false;
                    // Each line is read with HttpCall.readLine until the empty line that ends the
                    // headers. The request line itself is read and matched like any other.
                    for (String line = HttpCall.readLine(in); !line.isEmpty(); line = HttpCall.readLine(in)) {
                        // authorized becomes true if any line matches the expected
                        // Proxy-Authorization value exactly.
                        authorized |= line.equals("Proxy-Authorization: Basic dHNuZXQ6c2VjcmV0");
                    }
                    if (!authorized) {
                        client.getOutputStream().write("HTTP/1.1 407 Proxy Authentication Required\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                        client.close();
                        continue;
                    }
                    client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    // The proxy connects to the real server whatever host the request names, which
                    // is how mac.tailnet reaches it.
                    java.net.Socket upstream = new java.net.Socket("127.0.0.1", server.getAddress().getPort());
                    new Thread(() -> pipe(upstream, client)).start();
                    new Thread(() -> pipe(client, upstream)).start();
                }
            } catch (IOException ignored) {
            }
        });
        // The loop ends when proxy.close() makes accept throw. Making the thread a daemon keeps it
        // from holding the JVM open otherwise.
        proxyThread.setDaemon(true);
        proxyThread.start();
        try {
            // mac.tailnet resolves nowhere but through the tunnel.
            ParsedUrl url = new ParsedUrlBuilder().parse(null, "http://mac.tailnet:" + server.getAddress().getPort() + "/v1/health").build();
            Request request = new Request(url, "GET", new Headers(new String[0]), null, Collections.emptyMap());
            HttpClientConfigBuilder builder = new HttpClientConfigBuilder();
            builder.proxy = new InetSocketAddress("127.0.0.1", proxy.getLocalPort());
            builder.proxiedHost = "mac.tailnet";
            // This value must match, character for character, the string the proxy loop compares
            // against.
            builder.proxyAuthorization = "Basic dHNuZXQ6c2VjcmV0";
            // The plain HTTP request travels through the piped sockets, and the handler's two-byte
            // "ok" comes back.
            assertEquals("ok", new HttpCall(new HttpClientConfig(builder), request, false).execute().body.string());
            // A refused tunnel fails with the status TailscaleHelpers.classifyError reads.
            builder.proxyAuthorization = "Basic d3Jvbmc=";
            try {
                // A new HttpClientConfig is built from the changed builder before this call.
                new HttpCall(new HttpClientConfig(builder), request, false).execute();
                throw new AssertionError("the proxy refused the tunnel");
            } catch (Exception e) {
                // The proxy's 407 status appears in the exception message.
                assertEquals("Unexpected response code for CONNECT: 407", e.getMessage());
            }
        } finally {
            proxy.close();
            server.stop(0);
        }
    }

    /**
     * A server slower than the read timeout: a POST on a pooled connection fails, and is not sent again (the computer
     * would run it twice); a peer that never answers the TLS handshake fails the call the same way instead of holding it.
     */
    @Test
    public void aTimedOutPostIsNotSentAgainAndASilentTlsPeerTimesOut() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The pool lets the sleeping POST handler run without blocking the other exchanges.
        server.setExecutor(Executors.newCachedThreadPool());
        BlockingQueue<String> arrived = new LinkedBlockingQueue<>();
        server.createContext("/", exchange -> {
            arrived.add(exchange.getRequestMethod());
            try {
                // The POST answers after 1500 ms, five times the 300 set as the read timeout
                // below.
                if (exchange.getRequestMethod().equals("POST")) Thread.sleep(1500);
            } catch (InterruptedException ignored) {
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        java.net.ServerSocket silent = new java.net.ServerSocket(0, 4, java.net.InetAddress.getLoopbackAddress());
        try {
            HttpClientConfigBuilder builder = new HttpClientConfigBuilder();
            builder.readTimeout = 300;
            HttpClientConfig client = new HttpClientConfig(builder);
            ParsedUrl url = new ParsedUrlBuilder().parse(null, "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/sessions/s/messages").build();
            // The first call leaves its connection in the pool, and the POST takes it.
            new HttpCall(client, new Request(url, "GET", new Headers(new String[0]), null, Collections.emptyMap()), false).execute().close();
            // Takes the GET off the queue, so later polls see only what came after it.
            assertEquals("GET", arrived.poll(10, TimeUnit.SECONDS));
            Request post = new Request(url, "POST", new Headers(new String[0]), new RequestBodies("{}".getBytes(StandardCharsets.UTF_8), null), Collections.emptyMap());
            try {
                // Only SocketTimeoutException is caught. Any other failure, or a response, fails
                // the test.
                new HttpCall(client, post, false).execute();
                throw new AssertionError("the server answered after the read timeout");
            } catch (java.net.SocketTimeoutException expected) {
            }
            // The POST arrived once. The following two seconds outlast the handler's 1.5 s sleep,
            // and a resend would show up in them as a second POST.
            assertEquals("POST", arrived.poll(10, TimeUnit.SECONDS));
            assertEquals(null, arrived.poll(2, TimeUnit.SECONDS));

            // Nothing ever calls accept on silent. A connection can complete in its backlog, yet
            // the TLS handshake never gets a reply.
            ParsedUrl tls = new ParsedUrlBuilder().parse(null, "https://127.0.0.1:" + silent.getLocalPort() + "/v1/health").build();
            // The task returns the throwable instead of throwing it, so get yields the failure
            // itself, and the ten-second bound catches a call that hangs.
            CompletableFuture<Throwable> failure = CompletableFuture.supplyAsync(() -> {
                try {
                    new HttpCall(client, new Request(tls, "GET", new Headers(new String[0]), null, Collections.emptyMap()), false).execute();
                    return null;
                } catch (Throwable e) {
                    return e;
                }
            });
            // The exact class is compared, so a subclass or a wrapped exception fails the test.
            assertEquals(java.net.SocketTimeoutException.class, failure.get(10, TimeUnit.SECONDS).getClass());
        } finally {
            silent.close();
            server.stop(0);
        }
    }

    /**
     * Copies bytes from one socket to the other in 8 KB reads until read returns -1 or an I/O
     * error occurs. Neither socket is closed here.
     */
    private static void pipe(java.net.Socket from, java.net.Socket to) {
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = from.getInputStream().read(buffer)) > 0; ) {
                to.getOutputStream().write(buffer, 0, n);
            }
        } catch (IOException ignored) {
        }
    }
}
