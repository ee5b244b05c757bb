/*
 * Plays the server side of an HTTP/2 connection over a loopback socket while StoreCache connects
 * as the client. The test reads the client's preface and first SETTINGS frame byte by byte, then
 * writes its own SETTINGS and a PING. The listener's onSettingsChanged completes a future with the
 * merged settings, and the main thread waits on it after reading the acknowledgement and the ping
 * reply. Stream 3 is put in the connection's map before start, so the window change has an open
 * stream to reach.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/** An HTTP/2 peer's settings, read by the connection, are merged, acknowledged and move the open streams' windows; its ping is answered. */
public class Http2TaskTest {
    @Test
    public void peerSettingsAreAckedAndMoveStreamWindows() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            CompletableFuture<Settings> changed = new CompletableFuture<>();
            StoreCache connection = new StoreCache("h2 test", new Socket("127.0.0.1", server.getLocalPort()), new StoreCache.Listener() {
                @Override
                public void onStream(Stream stream) {
                }

                @Override
                public void onSettingsChanged(StoreCache c, Settings settings) {
                    changed.complete(settings);
                }
            });
            Stream stream = new Stream(3, connection);
            connection.streams.put(3, stream);
            connection.start(0L);
            Socket peer = server.accept();
            peer.setSoTimeout(5000);
            DataInputStream in = new DataInputStream(peer.getInputStream());
            DataOutputStream out = new DataOutputStream(peer.getOutputStream());
            // The preface is a fixed 24-byte string. It is decoded as ISO-8859-1 so that each byte
            // maps to exactly one char.
            byte[] preface = new byte[24];
            in.readFully(preface);
            assertEquals("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n", new String(preface, "ISO-8859-1"));
            // The client's settings: push off (id 2 = 0).
            assertEquals(6, in.readUnsignedShort() << 8 | in.readUnsignedByte());
            // Frame type 4 is SETTINGS.
            assertEquals(4, in.readUnsignedByte());
            // Skips the flags byte and the four-byte stream id.
            in.readFully(new byte[5]);
            assertEquals(2, in.readUnsignedShort());
            assertEquals(0, in.readInt());

            // SETTINGS: INITIAL_WINDOW_SIZE (id 4) = 100,000, MAX_FRAME_SIZE (id 5) = 32,768; then a PING.
            out.write(new byte[] {0, 0, 12, 4, 0, 0, 0, 0, 0});
            // The length of 12 in the header just written covers two settings of 6 bytes each.
            out.writeShort(4);
            out.writeInt(100000);
            out.writeShort(5);
            out.writeInt(32768);
            // PING header: length 8, type 6, no flags, stream 0. The two ints 7 and 8 form its
            // payload.
            out.write(new byte[] {0, 0, 8, 6, 0, 0, 0, 0, 0});
            out.writeInt(7);
            out.writeInt(8);
            out.flush();

            // The settings are acknowledged, then the ping comes back with its payload.
            byte[] header = new byte[9];
            // Acknowledgement header: length 0, type 4, flags 1 (ACK), stream 0.
            in.readFully(header);
            assertEquals("0 0 0 4 1 0 0 0 0", join(header));
            in.readFully(header);
            // The ping reply has the same length and type with flag 1 set, and the payload is
            // echoed after it.
            assertEquals("0 0 8 6 1 0 0 0 0", join(header));
            assertEquals(7, in.readInt());
            assertEquals(8, in.readInt());

            Settings settings = changed.get(5, TimeUnit.SECONDS);
            assertEquals(100000, settings.size());
            assertEquals(32768, connection.writer.maxFrameSize);
            // The window is read while holding the stream's monitor, so the update made on the
            // connection's reading thread is visible here. Nothing was sent on stream 3, so the
            // window equals the new initial value.
            synchronized (stream) {
                assertEquals(100000L, stream.window);
            }
            peer.close();
        }
    }

    /**
     * Renders the bytes as unsigned decimals separated by spaces, so a whole header compares as
     * one string. The & 255 turns a byte such as -1 into 255.
     */
    private static String join(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(s.length() == 0 ? "" : " ").append(b & 255);
        return s.toString();
    }
}
