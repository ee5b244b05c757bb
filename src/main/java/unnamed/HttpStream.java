package unnamed;

/**
 * The HTTP/1.1 codec's stream as its body sinks and sources read it (ChunkedSink, ClosableSource): the connection's
 * buffered sink and its source, the connection, and the state (3 once the request body is written, 5 while the
 * response body is read, 6 after).
 */
public class HttpStream {
    public BufferedSink sink;
    public ByteSource source;
    public NetConnection connection;
    public int state;
}
