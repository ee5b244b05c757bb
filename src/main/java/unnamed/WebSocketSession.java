package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;

/**
 * A glasses WebSocket the lens bridge relays to the computer (GlassesManager.serveWebSocket): the
 * glasses' socket (output), the upstream WebSocket to the computer, and the call's seal. Messages
 * to the glasses (1 text, 2 binary, 8 close) go sealed (SealCodec, numbered from 0) in binary
 * frames. lock keeps writes whole; writeClose and notifyClosed are called holding it. callback
 * closes the glasses' socket.
 */
public final class WebSocketSession {
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "lens-bridge-close");
        thread.setDaemon(true);
        return thread;
    });

    public final String glassId;
    public final String path;
    public final OutputStream output;
    public final ApiClient seal;
    public final Provider2 callback;
    public final ReentrantLock lock = new ReentrantLock();
    public final AtomicBoolean closed = new AtomicBoolean();
    /** Set once the 101 answer went out (and with it the upstream is connected). */
    public volatile boolean open;
    public volatile boolean connected;
    public volatile WebSocket upstream;
    private long sent;

    public WebSocketSession(String glassId, String path, OutputStream output, ApiClient seal, Provider2 callback) {
        this.glassId = glassId;
        this.path = path;
        this.output = output;
        this.seal = seal;
        this.callback = callback;
    }

    /** Writes the 101 answer and the first messages (kind, bytes); false when the glasses are gone. */
    public boolean sendHandshake(byte[] response, List initialMessages) {
        lock.lock();
        try {
            output.write(response);
            output.flush();
            for (Object item : initialMessages) {
                Pair message = (Pair) item;
                writeMessage(((Number) message.getFirst()).intValue(), (byte[]) message.getSecond());
            }
            open = true;
            connected = true;
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            lock.unlock();
        }
    }

    /** A message from the computer to the glasses. */
    public void writeFrame(int opcode, byte[] payload) throws IOException {
        lock.lock();
        try {
            writeMessage(opcode, payload);
        } finally {
            lock.unlock();
        }
    }

    /** Tells the glasses the relay closed, with code and reason; a failure to write is ignored. */
    public void writeClose(int code, String reason) {
        try {
            writeMessage(8, ModelMapper.encodeClosePayload(code, reason != null ? reason : ""));
        } catch (IOException ignored) {
        }
    }

    /** The phone closes the relay (access withdrawn): the glasses are told as by writeClose. */
    public void notifyClosed(int code, String reason) {
        writeClose(code, reason);
    }

    /** A frame written to the glasses as it is (a pong, the closing handshake). */
    public void sendFrame(int opcode, byte[] payload) throws IOException {
        lock.lock();
        try {
            ModelMapper.writeWebSocketFrame(output, opcode, payload);
        } finally {
            lock.unlock();
        }
    }

    private void writeMessage(int kind, byte[] payload) throws IOException {
        ModelMapper.writeWebSocketFrame(output, 2, SealCodec.seal((byte[]) seal.store, sent++, kind, payload));
    }
}
