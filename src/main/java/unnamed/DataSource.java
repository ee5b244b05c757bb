package unnamed;

import java.io.Closeable;

/** A stream of bytes read into a Buffer; read returns the count moved, or -1 at the end. */
public interface DataSource extends Closeable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();

    @Override
    void close();
}
