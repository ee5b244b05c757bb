/*
 * Wraps a DataSink so that a request body can neither exceed its declared length nor close short
 * of it. It also reports the body's end, or its first I/O failure, to the CallExchange. A length
 * of -1 turns both length checks off. Writes, flushes and close pass through to the delegate, and
 * IOExceptions from them go through bodyComplete before they are rethrown.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSink implements DataSink {
    public final CallExchange exchange;
    public final DataSink delegate;
    public final long contentLength;

    public boolean closed;
    public boolean errorReported;
    public long bytesWritten;

    public FixedLengthSink(CallExchange exchange, DataSink delegate, long contentLength) {
        if (delegate == null) throw new NullPointerException();
        this.exchange = exchange;
        this.delegate = delegate;
        this.contentLength = contentLength;
    }

    public final void closeDelegate() {
        delegate.close();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void write(Buffer source, long byteCount) {
        if (closed) {
            Logger2.fail("closed");
            return;
        }
        // Checked before the delegate write, so excess bytes never reach it. For example, with a
        // length of 10 and 8 bytes written, a write of 5 fails with "expected 10 bytes but
        // received 13".
        if (contentLength != -1L && bytesWritten + byteCount > contentLength) {
            throw sneakyThrow(new ProtocolException("expected " + contentLength
                    + " bytes but received " + (bytesWritten + byteCount)));
        }
        try {
            delegate.write(source, byteCount);
            // Counted only after the delegate has accepted the bytes.
            bytesWritten += byteCount;
        } catch (Exception e) {
            if (e instanceof IOException) {
                throw sneakyThrow(bodyComplete((IOException) e));
            }
            // Exceptions other than IOException pass through without being reported to the
            // exchange.
            throw e;
        }
    }

    @Override
    public void flush() {
        try {
            flushDelegate();
        } catch (Exception e) {
            if (e instanceof IOException) {
                throw sneakyThrow(bodyComplete((IOException) e));
            }
            throw e;
        }
    }

    public final void flushDelegate() {
        delegate.flush();
    }

    @Override
    public void close() {
        if (closed) return;
        // Marked closed before the length check, so a second close returns at once even if the
        // first one threw.
        closed = true;
        if (contentLength != -1L && bytesWritten != contentLength) {
            throw sneakyThrow(new ProtocolException("unexpected end of stream"));
        }
        try {
            closeDelegate();
            // A null cause reports normal completion to the exchange.
            bodyComplete(null);
        } catch (Exception e) {
            if (e instanceof IOException) {
                throw sneakyThrow(bodyComplete((IOException) e));
            }
            throw e;
        }
    }

    public final IOException bodyComplete(IOException e) {
        // Only the first call reaches the exchange; later calls hand back their exception
        // unchanged.
        if (errorReported) return e;
        errorReported = true;
        return exchange.finishExchange(false, true, e);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + delegate + ")";
    }

    // Throws a checked exception through methods that do not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
