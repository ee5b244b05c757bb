package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The content of an attachment that was re-encoded in memory (MultiTaskContinuation case 12: kind 0 a PNG, kind 1 a
 * JPEG): writes its bytes to the stream it is handed, as ActionHandler4 kind 15 copies a file's content.
 */
public final class BytesSource implements Mapper2 {
    public final int kind;
    public final byte[] bytes;

    public BytesSource(int kind, byte[] bytes) {
        this.kind = kind;
        this.bytes = bytes;
    }

    @Override
    public final Object map(Object output) {
        try {
            ((OutputStream) output).write(bytes);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
