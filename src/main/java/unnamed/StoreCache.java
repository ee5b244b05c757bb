package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * A client's HTTP/2 connection over a socket: start sends the preface and settings and starts the
 * ReaderTask; the connection's tasks run on scheduler. Error codes are held as the code + 1, 0 for
 * none: 1 NO_ERROR, 2 PROTOCOL_ERROR, 9 CANCEL. The listener also observes what the peer pushes,
 * and every push is canceled.
 */
public final class StoreCache {
    /** Hears of streams the peer opens and of its settings. */
    public interface Listener {
        void onStream(Stream stream) throws IOException;

        void onSettingsChanged(StoreCache connection, Settings settings);
    }

    public final String name;
    public final Socket socket;
    public final Listener listener;
    public final Listener observer;
    public final Http2Writer writer;
    public final NamedTaskQueue scheduler;
    public final LinkedHashMap<Integer, Stream> streams = new LinkedHashMap<>();
    /** Pushed streams not yet canceled. */
    public final LinkedHashSet<Integer> pendingIds = new LinkedHashSet<>();
    public Settings peerSettings = new Settings();
    /** Interval pings answered, and sent. */
    public long pending;
    public long counter;
    public boolean closed;

    public StoreCache(String name, Socket socket, Listener listener) throws IOException {
        this.name = name;
        this.socket = socket;
        this.listener = listener;
        this.observer = listener;
        this.writer = new Http2Writer(socket.getOutputStream());
        this.scheduler = new NamedTaskQueue(name + " writer");
    }

    /** Sends the preface with push turned off, reads frames on a thread of its own, and pings every interval (0: never). */
    public void start(long pingIntervalNanos) throws IOException {
        this.writer.connectionPreface(new Settings().set(2, 0));
        Thread reader = new Thread(new ReaderTask(this, this.socket.getInputStream()), this.name + " reader");
        reader.setDaemon(true);
        reader.start();
        if (pingIntervalNanos != 0L) {
            this.scheduler.schedule(new PingTask(this.name + " ping", this, pingIntervalNanos, 0), pingIntervalNanos);
        }
    }

    /** Ends the connection: GOAWAY with connectionCode, the open streams fail with streamCode. */
    public void fail(int connectionCode, int streamCode, IOException e) {
        Stream[] open;
        synchronized (this) {
            if (this.closed) return;
            this.closed = true;
            open = this.streams.values().toArray(new Stream[0]);
            this.streams.clear();
        }
        try {
            this.writer.goAway(0, connectionCode);
        } catch (IOException ignored) {
        }
        for (Stream stream : open) {
            synchronized (stream) {
                if (stream.errorCode == 0) {
                    stream.errorCode = streamCode;
                    stream.errorException = e;
                    stream.notifyAll();
                }
            }
        }
        try {
            this.writer.close();
        } catch (IOException ignored) {
        }
        try {
            this.socket.close();
        } catch (IOException ignored) {
        }
        this.scheduler.shutdown();
    }

    public void closeWithError(int connectionCode, int streamCode, IOException e) {
        fail(connectionCode, streamCode, e);
    }
}
