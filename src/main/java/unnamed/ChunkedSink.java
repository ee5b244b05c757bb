/*
 * Writes an HTTP chunked body to the writer's sink. Each write frames its bytes as a hexadecimal
 * length line, the data, and CRLF. close writes the zero-length terminating chunk, detaches the
 * sink's timeout through the ForwardingTimeout wrapper, and sets the writer's state to 3.
 */
package unnamed;

public final class ChunkedSink implements DataSink {
	public final HttpStream writer;
	public final ForwardingTimeout forwardingTimeout;
	public boolean closed;
	
	public ChunkedSink(HttpStream writer) {
		this.writer = writer;
		forwardingTimeout = new ForwardingTimeout(writer.sink.timeout());
	}
	
	@Override
	public Timeout timeout() {
		return forwardingTimeout;
	}
	
	/**
	 * Writes the terminating zero-length chunk and detaches the timeout.
	 */
	@Override
	public synchronized void close() {
		// A second close writes nothing more.
		if (closed) return;
		closed = true;
		writer.sink.writeUtf8("0\r\n\r\n");
		// Swap in a no-op timeout and clear the previous one.
		ForwardingTimeout timeout = forwardingTimeout;
		Timeout oldDelegate = timeout.delegate;
		timeout.delegate = Timeout.NONE;
		oldDelegate.clearDeadline();
		oldDelegate.clearTimeout();
		writer.state = 3;
	}
	
	@Override
	public void write(Buffer source, long byteCount) {
		BufferedSink e = writer.sink;
		if (!closed) {
			// A zero-byte write is skipped, because a zero-length chunk would end the body.
			if (byteCount == 0L) return;
			// Example: 26 bytes produce "1a", CRLF, the 26 bytes, then CRLF.
			e.writeHexadecimalUnsignedLong(byteCount);
			e.writeUtf8("\r\n");
			e.write(source, byteCount);
			e.writeUtf8("\r\n");
		} else {
			// Writing after close fails instead of adding data past the terminator.
			Logger2.failState("closed");
		}
	}
	
	@Override
	public synchronized void flush() {
		// After close, flush is a no-op.
		if (closed) return;
		writer.sink.flush();
	}
}
