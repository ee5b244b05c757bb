package unnamed;

import java.io.IOException;

/**
 * One stream of a StoreCache: window is how many bytes may still be sent on it (the peer's
 * settings move it; waiters are woken when it grows). close resets the stream with an error code.
 */
public final class Stream {
    public final int id;
    public final StoreCache connection;
    public long window;
    public int errorCode;
    public IOException errorException;

    public Stream(int id, StoreCache connection) {
        this.id = id;
        this.connection = connection;
        this.window = connection.peerSettings.size();
    }

    public void close(int errorCode, IOException e) throws IOException {
        synchronized (this) {
            if (this.errorCode != 0) return;
            this.errorCode = errorCode;
            this.errorException = e;
            notifyAll();
        }
        synchronized (this.connection) {
            this.connection.streams.remove(this.id);
        }
        this.connection.writer.resetEntry(this.id, errorCode);
    }
}
