package unnamed;

import java.util.Map;

/** An HTTP request as built by the request builder: URL, method, headers, body and tags. */
public final class Request {
    public final ParsedUrl url;
    public final String method;
    public final Headers headers;
    public final RequestBody body;
    public final Map tags;

    public Request(ParsedUrl url, String method, Headers headers, RequestBody body, Map tags) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }
}
