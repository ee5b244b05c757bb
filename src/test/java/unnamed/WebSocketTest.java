/*
 * Runs the app's WebSocket client against a server written by hand on a loopback socket in a
 * background thread. The three exchanges are a handshake with an echoed text and a close, a
 * refused handshake, and pings left unanswered. The server thread and the listener callbacks
 * report into blocking queues, which the test polls with a ten-second timeout so that a stalled
 * exchange fails instead of hanging.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A WebSocket opened through the app's client exchanges a text message with a local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebSocketTest {
    @Test
    public void textMessageGoesOutMaskedAndTheReplyComesBack() throws Exception {
        // Port 0 lets the system pick a free loopback port, read back through getLocalPort. A
        // backlog of one is enough for the single client.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        // Collects, in order, the Authorization header the server saw, the echoed text, the close
        // code and any server error, so the assertions below also check their order.
        BlockingQueue<String> seen = new ArrayBlockingQueue<>(4);
        Thread serverThread = new Thread(() -> {
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                OutputStream out = socket.getOutputStream();
                String key = null;
                // Reads header lines up to the empty line that ends the request, keeping the
                // Authorization line and the client's key. 18 is the length of
                // "Sec-WebSocket-Key:".
                for (String line = HttpCall.readLine(in); !line.isEmpty(); line = HttpCall.readLine(in)) {
                    if (line.startsWith("Authorization:")) seen.add(line);
                    if (line.startsWith("Sec-WebSocket-Key:")) key = line.substring(18).trim();
                }
                // As the WebSocket handshake requires, the accept value is the base64 of the SHA-1
                // digest of the key joined to WebSocket.ACCEPT_MAGIC.
                byte[] digest = MessageDigest.getInstance("SHA-1").digest((key + WebSocket.ACCEPT_MAGIC).getBytes(StandardCharsets.UTF_8));
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                        + Base64.getEncoder().encodeToString(digest) + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                // One masked text frame in, its text echoed back in an unmasked frame.
                int opcode = in.read() & 15;
                // The low seven bits of the second byte give the length, and the & 127 drops the
                // mask bit above them. "hello" is 5 bytes, small enough for this short form.
                int length = in.read() & 127;
                byte[] mask = in.readNBytes(4);
                byte[] payload = in.readNBytes(length);
                // Client frames are masked with a four-byte key used in turn, so i & 3 picks the
                // key byte; payload byte 5 uses mask[1].
                for (int i = 0; i < length; i++) payload[i] ^= mask[i & 3];
                byte[] reply = ("echo " + new String(payload, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                // 128 sets the final-frame bit on the same opcode. The second byte is the bare
                // length, 10 for "echo hello", with no mask bit, because the server's frame is
                // unmasked.
                out.write(new byte[]{(byte) (128 | opcode), (byte) reply.length});
                out.write(reply);
                // A close frame with a two-byte payload carrying status 1000, which the listener
                // reports as "closed 1000".
                out.write(new byte[]{(byte) 0x88, 2, 3, (byte) 0xe8});
                out.flush();
                // Blocks on whatever the client sends next, which keeps the socket open until the
                // client has reacted to the close.
                in.read(new byte[64]);
            } catch (Exception e) {
                // A server error goes into the queue, where either the assertions or the final
                // emptiness check catch it.
                seen.add("server: " + e);
            }
        });
        serverThread.start();
        ParsedUrl url = new ParsedUrlBuilder().parse(null, "http://127.0.0.1:" + server.getLocalPort() + "/v1/ws").build();
        // Sends a bearer token header so the server can check that it arrives with the upgrade
        // request.
        Request request = new Request(url, "GET", new Headers(new String[]{"Authorization", "Bearer t0ken"}), null, Collections.emptyMap());
        new HttpClientConfig(new HttpClientConfigBuilder()).newWebSocket(request, new SocketListenerBase() {
            @Override
            public void onOpen(WebSocket webSocket, HttpResponse response) {
                webSocket.send("hello");
            }

            @Override
            public void onTextMessage(WebSocket webSocket, String text) {
                seen.add(text);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                seen.add("closed " + code);
            }
        });

        assertEquals("Authorization: Bearer t0ken", seen.poll(10, TimeUnit.SECONDS));
        assertEquals("echo hello", seen.poll(10, TimeUnit.SECONDS));
        assertEquals("closed 1000", seen.poll(10, TimeUnit.SECONDS));
        serverThread.join(10000);
        // Nothing else may have arrived, such as a server error or a further message.
        assertTrue(seen.isEmpty());
        server.close();
    }

    @Test
    public void aRefusedHandshakeReportsTheStatusToTheListener() throws Exception {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Thread serverThread = new Thread(() -> {
            try (Socket socket = server.accept()) {
                while (!HttpCall.readLine(socket.getInputStream()).isEmpty()) {
                }
                // Refuses the upgrade with 403 and an empty body instead of 101.
                socket.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        });
        serverThread.start();
        BlockingQueue<Integer> codes = new ArrayBlockingQueue<>(2);
        ParsedUrl url = new ParsedUrlBuilder().parse(null, "http://127.0.0.1:" + server.getLocalPort() + "/v1/ws").build();
        new HttpClientConfig(new HttpClientConfigBuilder()).newWebSocket(new Request(url, "GET", new Headers(new String[0]), null,
                Collections.emptyMap()), new SocketListenerBase() {
            @Override
            public void onOpen(WebSocket webSocket, HttpResponse response) {
                // Records -1 if the socket opens, which would fail the equality check below.
                codes.add(-1);
            }

            @Override
            public void onFailure(WebSocket webSocket, Exception e, HttpResponse response) {
                // 0 marks a failure that came without any response.
                codes.add(response != null ? response.code : 0);
            }
        });

        assertEquals(Integer.valueOf(403), codes.poll(10, TimeUnit.SECONDS));
        serverThread.join(10000);
        server.close();
    }

    @Test
    public void aPingWithoutPongFailsTheSocket() throws Exception {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Thread serverThread = new Thread(() -> {
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                String key = null;
                for (String line = HttpCall.readLine(in); !line.isEmpty(); line = HttpCall.readLine(in)) {
                    if (line.startsWith("Sec-WebSocket-Key:")) key = line.substring(18).trim();
                }
                byte[] digest = MessageDigest.getInstance("SHA-1").digest((key + WebSocket.ACCEPT_MAGIC).getBytes(StandardCharsets.UTF_8));
                socket.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(digest) + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                // Pings are read and never answered.
                while (in.read() != -1) {
                }
            } catch (Exception ignored) {
            }
        });
        serverThread.start();
        BlockingQueue<String> failures = new ArrayBlockingQueue<>(2);
        HttpClientConfigBuilder builder = new HttpClientConfigBuilder();
        // Pings go out every 100 ms. The server reads them but never sends a pong, so the client
        // fails the socket.
        builder.pingInterval = 100;
        ParsedUrl url = new ParsedUrlBuilder().parse(null, "http://127.0.0.1:" + server.getLocalPort() + "/v1/ws").build();
        new HttpClientConfig(builder).newWebSocket(new Request(url, "GET", new Headers(new String[0]), null,
                Collections.emptyMap()), new SocketListenerBase() {
            @Override
            public void onFailure(WebSocket webSocket, Exception e, HttpResponse response) {
                failures.add(e.getMessage());
            }
        });

        // The message counts the successful ping/pong rounds, zero here because no pong ever came.
        assertEquals("sent ping but didn't receive pong within 100ms (after 0 successful ping/pongs)", failures.poll(10, TimeUnit.SECONDS));
        serverThread.join(10000);
        server.close();
    }
}
