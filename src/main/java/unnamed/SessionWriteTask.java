/*
 * Runs as a named task that sends one update with the stored sequence and position through the
 * connection's writer. An IOException is reported to the connection with codes 2 and 2 instead of
 * being thrown.
 */
package unnamed;

import java.io.IOException;

public final class SessionWriteTask extends NamedTask {
    public final StoreCache connection;
    public final int sequence;
    public final long position;

    public SessionWriteTask(String name, StoreCache connection, int sequence, long position) {
        super(name, true);
        this.connection = connection;
        this.sequence = sequence;
        this.position = position;
    }

    @Override
    public final long runOnce() {
        try {
            this.connection.writer.sendUpdate(this.sequence, this.position);
        }
        catch (IOException e) {
            this.connection.fail(2, 2, e);
        }
        return -1;
    }
}
