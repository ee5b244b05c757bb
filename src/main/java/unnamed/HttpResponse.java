package unnamed;

import java.io.Closeable;

/** The status, headers and body that answered a request. */
public final class HttpResponse implements Closeable {
    public final Request request;
    public final int code;
    public final String message;
    public final Headers headers;
    public final ResponseBody body;

    public HttpResponse(Request request, int code, String message, Headers headers, ResponseBody body) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
    }

    public static String header(HttpResponse response, String name) {
        return response.headers.get(name);
    }

    public ResponseBody requireBody() {
        if (this.body == null) throw new IllegalStateException("response has no body");
        return this.body;
    }

    /** Up to byteCount bytes of the body as a body of their own; they stay buffered, so the body still reads whole. */
    public ResponseBody peekBody(long byteCount) {
        SourceReader source = requireBody().source();
        while (source.buffer.size < byteCount && source.source.read(source.buffer, SegmentNode.SIZE) != -1L) {
        }
        Buffer copy = new Buffer();
        source.buffer.copyTo(copy, 0L, Math.min(byteCount, source.buffer.size));
        return new ResponseBody(this.body.contentType, copy.size, new SourceReader(copy).inputStream());
    }

    @Override
    public void close() {
        if (this.body != null) this.body.close();
    }
}
