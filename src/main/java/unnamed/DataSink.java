/*
 * Byte destination that accepts counted writes from a Buffer, flushes, closes and exposes a
 * Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface DataSink extends Closeable, Flushable {
    Timeout timeout();

    @Override
    void close();

    void write(Buffer source, long byteCount);

    @Override
    void flush();
}
