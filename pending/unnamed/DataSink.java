package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface DataSink extends Closeable, Flushable {
    WriteTimeout timeout();

    /**
     * close and flush are redeclared without checked exceptions, so callers need not catch
     * IOException.
     */
    @Override
    void close();

    void write(jv source, long byteCount);

    @Override
    void flush();
}
