/*
 * Static helpers for a small HTTP/1.1 bridge server that reads raw requests from a stream and
 * forwards some of them upstream. parseRequest reads the request line and headers through readLine
 * into an OfflineQueue: method in source, raw target in extra, path in content, query in setting
 * and the header map in state. readBody must then be called on the same stream to consume the
 * body. classifyOrigin gives the RouteKind that buildCorsHeaders uses; forwardableHeaders and
 * buildUpstreamHeaders filter headers, buildHttpUrl and removeTokenParams shape the upstream URL,
 * and buildResponse writes the status line and headers as UTF-8 bytes.
 */
package unnamed;

import kotlin.Pair;
import kotlin.text.Charsets;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class BridgeHttpUtils {

    /* Lowercased request headers that may appear only once; a repeat fails the request. */
    public static final Set blockedRequestHeaders = FloatMath.setOf(new String[]{
            "host", "origin", "content-length", "transfer-encoding",
            "authorization", "cookie", "upgrade", "connection", "sec-websocket-key"});

    /**
     * Matches /bridge/request/ followed by an id of 8 to 64 letters, digits, underscores or
     * hyphens, captured as group 1; e.g. /bridge/request/abcd1234 matches, /bridge/request/abc is
     * too short.
     */
    public static final RegexPattern bridgeRequestPathPattern = new RegexPattern("^/bridge/request/([A-Za-z0-9_-]{8,64})$");

    public static final RegexPattern routePattern = new RegexPattern("");

    public static final RegexPattern otherRoutePattern = new RegexPattern("");

    /**
     * Matches exactly one non-empty segment after /v1/approvals/, e.g. /v1/approvals/42 but not
     * /v1/approvals/42/x.
     */
    public static final RegexPattern approvalPathPattern = new RegexPattern("^/v1/approvals/[^/]+$");

    /**
     * Matches /v1/sessions/ plus a single-segment id followed by /mode, e.g. /v1/sessions/s1/mode.
     */
    public static final RegexPattern sessionModePathPattern = new RegexPattern("^/v1/sessions/[^/]+/mode$");

    /* Lowercased hop-by-hop and WebSocket handshake headers that are never forwarded. */
    public static final Set hopByHopHeaders = FloatMath.setOf(new String[]{
            "connection", "keep-alive", "proxy-connection", "proxy-authorization",
            "proxy-authenticate", "", "trailer", "transfer-encoding",
            "upgrade", "expect", "sec-websocket-key", "sec-websocket-version",
            "sec-websocket-extensions", "sec-websocket-accept", "sec-websocket-protocol"});

    /* Lowercased client request headers that are copied to the upstream request. */
    public static final Set clientHeaders = FloatMath.setOf(new String[]{
            "accept", "accept-language", "user-agent"});

    /* Builds the CORS response headers. Only Lens and DevNetwork origins are echoed back;
     * the allowed methods, headers and max-age are added only when a request is given. */
    public static ArrayList buildCorsHeaders(String origin, RouteKind routeKind, OfflineQueue request) {
        // Vary: Origin is sent on every response, even when no origin is echoed, because the
        // header set depends on the Origin value.
        ArrayList x = ListUtils.arrayListOf(new Pair[]{new Pair("Vary", "Origin")});
        if (origin != null && (routeKind == RouteKind.Lens || routeKind == RouteKind.DevNetwork)) {
            x.add(new Pair("Access-Control-Allow-Origin", origin));
            if (request != null) {
                x.add(new Pair("Access-Control-Allow-Methods", "GET, POST, PUT, DELETE"));
                x.add(new Pair("Access-Control-Allow-Headers", "Authorization, Content-Type"));
                x.add(new Pair("Access-Control-Max-Age", "7200"));

                // Private network access is granted only when the request asks for it with the
                // exact value true.
                if (Equality.safeEquals(request.header("access-control-request-private-network"), "true")) {
                    x.add(new Pair("Access-Control-Allow-Private-Network", "true"));
                }
            }
            // The expose header is added for every echoed origin, whether or not a request was
            // given.
            x.add(new Pair("Access-Control-Expose-Headers", "X-Hypernova-Bridge"));
        }
        return x;
    }

    /* Parses the Content-Length header; a missing header gives 0, an invalid one is logged and gives 0. */
    public static long contentLength(OfflineQueue request) {
        String v = request.header("content-length");
        if (v == null) {
            return 0L;
        }
        // Whitespace is trimmed before base-10 parsing, so " 42 " gives 42, while a negative value
        // such as -1 counts as invalid.
        String trimmed = StringUtils.trim(v).toString();
        Long parsed = StringUtils.toLongOrNull(10, trimmed);

        if (parsed == null || parsed < 0L) {
            Logger2.warn("bad content-length");
            return 0L;
        } else {
            return parsed;
        }
    }

    public static String urlDecode(String value) {
        Object decoded;
        // Decoding failures, such as a malformed escape like %zz, are caught, and the raw input is
        // then returned unchanged.
        try {
            decoded = URLDecoder.decode(value, "UTF-8");
        } catch (Throwable e) {
            decoded = new ResultFailure(e);
        }
        return (String) (!(decoded instanceof ResultFailure) ? decoded : value);
    }

    /**
     * Produces only the head of a response, ending with the blank line, so the caller appends any
     * body bytes after it.
     */
    public static byte[] buildResponse(int status, List headers, Long contentLength, String connection) {
        StringBuilder statusLine = (new StringBuilder()).append("HTTP/1.1 ").append(status).append(' ');
        String statusText = "";
        // Unlisted codes get the generic text Status, e.g. 418 yields the status line HTTP/1.1 418
        // Status.
        switch (status) {
            case 101:
                statusText = "Switching Protocols";
                break;
            case 200:
                statusText = "";
                break;
            case 202:
                statusText = "Accepted";
                break;
            case 204:
                statusText = "No Content";
                break;
            case 400:
                statusText = "Bad Request";
                break;
            case 401:
                statusText = "Unauthorized";
                break;
            case 403:
                statusText = "Forbidden";
                break;
            case 404:
                statusText = "Not Found";
                break;
            case 408:
                statusText = "Request Timeout";
                break;
            case 409:
                statusText = "Conflict";
                break;
            case 413:
                statusText = "Payload Too Large";
                break;
            case 429:
                statusText = "Too Many Requests";
                break;
            case 500:
                statusText = "Internal Server Error";
                break;
            case 502:
                statusText = "Bad Gateway";
                break;
            case 503:
                statusText = "Service Unavailable";
                break;
            case 504:
                statusText = "Gateway Timeout";
                break;
            default:
                statusText = "Status";
        }

        StringBuilder builder = statusLine.append(statusText).append("\r\n");
        Iterator headerIterator = headers.iterator();

        // Headers whose name or value could break the response framing are dropped.
        while (headerIterator.hasNext()) {
            Pair header = (Pair) headerIterator.next();
            String header2 = (String) header.getFirst();
            String s = (String) header.getSecond();
            if (!StringUtils.containsChar(header2, '\n') && !StringUtils.containsChar(s, '\n') && !StringUtils.containsChar(s, '\r')) {
                ComposeUtils.appendFour(builder, header2, ": ", s, "\r\n");
            }
        }

        // A null length omits the header entirely, while 0 writes Content-Length: 0.
        if (contentLength != null) {
            builder.append("Content-Length: ").append(contentLength.longValue()).append("\r\n");
        }

        // Connection is written last, and the extra CRLF after it closes the header block.
        builder.append("Connection: ").append(connection).append("\r\n\r\n");
        byte[] bytes = builder.toString().getBytes(Charsets.UTF_8);
        return bytes;
    }

    /* Reads one LF-terminated line and drops a trailing CR; returns null at end of stream or when the line exceeds maxBytes. */
    public static String readLine(BufferedInputStream inputStream, int maxBytes) throws IOException {
        // Each byte becomes one char in the range 0 to 255, so maxBytes counts bytes and
        // multi-byte UTF-8 sequences are not combined.
        StringBuilder sb = new StringBuilder();

        while (true) {
            int b = inputStream.read();
            // End of stream on an empty buffer is a normal close; in the middle of a line it is
            // logged; both cases return null.
            if (b < 0) {
                if (sb.length() == 0) {
                    return null;
                }

                Logger2.warn("connection closed mid-line");
                return null;
            }

            // LF (10) ends the line; the CR of a CRLF pair has already been appended and is
            // stripped by removeSuffix.
            if (b == 10) {
                String out = sb.toString();
                return StringUtils.removeSuffix(out, "\r");
            }

            sb.append((char) b);
            // The check runs after appending, so a line of exactly maxBytes chars is accepted and
            // one more char fails.
            if (sb.length() > maxBytes) {
                Logger2.warn("line too long");
                return null;
            }
        }
    }

    /* Classifies a browser Origin header. Only a bare http origin (no userinfo, path, query or fragment)
     * on a loopback host with a valid port is accepted; anything else is refused. */
    public static RouteKind classifyOrigin(String header) {
        if (header == null) {
            return RouteKind.None;
        } else {
            Object parsed;
            try {
                // The header is trimmed first, and any parse error from URI becomes a failure
                // value that is mapped to Refused below.
                parsed = new URI(StringUtils.trim(header).toString());
            } catch (Throwable e) {
                parsed = new ResultFailure(e);
            }

            URI originUrl = parsed instanceof ResultFailure ? null : (URI) parsed;

            if (originUrl == null) {
                return RouteKind.Refused;
            } else if (originUrl.getRawUserInfo() != null) {
                return RouteKind.Refused;
            } else {
                String rawPath = originUrl.getRawPath();
                if ((rawPath == null || rawPath.length() == 0) && originUrl.getRawQuery() == null) {
                    if (originUrl.getRawFragment() != null) {
                        return RouteKind.Refused;
                    } else {
                        String rawHost = originUrl.getHost();
                        if (rawHost == null) {
                            return RouteKind.Refused;
                        } else {
                            // URI keeps the brackets of an IPv6 literal in the host, so they are
                            // stripped to let [::1] compare as ::1.
                            String host = StringUtils.removeSuffix(StringUtils.removePrefix(rawHost, "["), "]");
                            Locale locale = Locale.ROOT;
                            host = host.toLowerCase(locale);
                            String scheme = originUrl.getScheme();
                            String lowerScheme = null;
                            if (scheme != null) {
                                lowerScheme = scheme.toLowerCase(locale);
                            }

                            if (!Equality.safeEquals(lowerScheme, "http")) {
                                return RouteKind.Refused;
                            } else {
                                int port = originUrl.getPort();
                                if (1 <= port && port < 65536) {
                                    if (!host.equals("") && !host.equals("localhost") && !host.equals("::1")) {
                                        return RouteKind.Refused;
                                    } else {
                                        return originUrl.getPort() == 47380 ? RouteKind.Bridge : RouteKind.Lens;
                                    }
                                } else {
                                    return RouteKind.Refused;
                                }
                            }
                        }
                    }
                } else {
                    return RouteKind.Refused;
                }
            }
        }
    }

    /* Request headers that may be forwarded upstream: everything except hop-by-hop, credential,
     * addressing, proxy, fetch-metadata and encoding headers. */
    public static ArrayList forwardableHeaders(OfflineQueue request) {
        ArrayList list = new ArrayList();
        // parseRequest has already lowercased the header names and kept first-seen order, so exact
        // lowercase comparisons suffice and the output keeps the request order.
        for (Object o : ((LinkedHashMap) request.state).entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (!hopByHopHeaders.contains(key) && !Equality.safeEquals(key, "authorization") && !Equality.safeEquals(key, "cookie")
                    && !Equality.safeEquals(key, "host") && !Equality.safeEquals(key, "origin")
                    && !Equality.safeEquals(key, "referer") && !Equality.safeEquals(key, "content-length")
                    && !StringUtils.startsWith(key, "x-hypernova-", false) && !StringUtils.startsWith(key, "x-forwarded-", false)
                    && !key.equals("forwarded") && !key.equals("tailscale-user-login")
                    && !StringUtils.startsWith(key, "sec-fetch-", false) && !StringUtils.startsWith(key, "access-control-request-", false)
                    && !key.equals("accept-encoding")) {
                list.add(new Pair(key, value));
            }
        }
        return list;
    }

    /* Value of the hn_preview cookie if it matches the expected format, else null. */
    public static String previewCookie(OfflineQueue request) {
        String cookieHeader = request.header("cookie");
        if (cookieHeader != null) {
            // Every part is trimmed before matching, so leading spaces after separators do not
            // hide the cookie name.
            Iterable parts = StringUtils.split(cookieHeader, new char[]{});
            ArrayList trimmed = new ArrayList(CollectionUtils.collectionSizeOrDefault(parts, 10));
            for (Object part : parts) {
                trimmed.add(StringUtils.trim((String) part).toString());
            }
            String previewPart = null;
            for (Object part : trimmed) {
                // The first part that starts with hn_preview= wins, and later duplicates are
                // ignored.
                if (StringUtils.startsWith((String) part, "hn_preview=", false)) {
                    previewPart = (String) part;
                    break;
                }
            }
            if (previewPart != null) {
                // Takes the text after the first '=', e.g. hn_preview=abc=d gives abc=d.
                String token = StringUtils.substringAfter(previewPart, '=', previewPart);
                Pattern pattern = Pattern.compile("");
                if (pattern.matcher(token).matches()) {
                    return token;
                }
            }
            return null;
        }
        return null;
    }

    /* Decoded value of the first query parameter whose decoded name equals `name`, else null. */
    public static String queryParam(String query, String name) {
        if (query != null) {
            for (Object o : StringUtils.split(query, new char[]{})) {
                String pair = (String) o;
                String value;
                // Both name and value are URL-decoded, so a=x%20y with name a returns "x y"; a
                // pair with no '=' matches on its whole text and yields an empty value, which is
                // still returned.
                if (Equality.safeEquals(urlDecode(StringUtils.substringBefore('=', pair)), name)) {
                    value = urlDecode(StringUtils.substringAfter(pair, '=', ""));
                } else {
                    value = null;
                }
                if (value != null) {
                    return value;
                }
            }
        }
        return null;
    }

    /* Reads the request body, de-chunking chunked bodies. Throws when a Content-Length body exceeds
     * maxBodyBytes; returns null if the stream ends before the body is complete. */
    public static byte[] readBody(BufferedInputStream inputStream, OfflineQueue request, int maxBodyBytes) throws IOException {
        // Chunked bodies ignore Content-Length, and maxBodyBytes is handed to ChunkedInputStream
        // instead of being checked here.
        if (request.isChunked()) {
            InputStream chunked = new ChunkedInputStream(inputStream, maxBodyBytes);
            // available() only sizes the initial buffer, and the buffer is never smaller than 8192
            // bytes.
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(8192, chunked.available()));
            kotlin.io.ByteStreamsKt.copyTo(chunked, out, 8192);
            return out.toByteArray();
        } else {
            long lc = contentLength(request);
            // The size is checked before allocating, so a huge Content-Length never creates a
            // large array; since the value is non-negative and at most maxBodyBytes, the int cast
            // below is exact.
            if (lc > maxBodyBytes) {
                throw new BodyTooLargeException("body too large");
            } else {
                int len = (int) lc;
                // A missing or invalid Content-Length gives a zero-length array, not null.
                byte[] buf = new byte[len];

                int got;
                // read may return fewer bytes than asked for, so the loop repeats until all len
                // bytes are in.
                for (int off = 0; off < len; off += got) {
                    got = inputStream.read(buf, off, len - off);
                    if (got < 0) {
                        Logger2.warn("body cut off");
                        return null;
                    }
                }

                return buf;
            }
        }
    }

    /* Parses the request line and headers; returns null on malformed, truncated or oversized input. */
    public static OfflineQueue parseRequest(BufferedInputStream stream) throws IOException {
        // The request line and each header line are capped at 32768 chars by readLine.
        String requestLine = readLine(stream, 32768);
        if (requestLine == null) {
            return null;
        }

        List parts = StringUtils.split(requestLine, new char[]{});
        // Exactly three parts are required: method, target and a version starting with HTTP/.
        if (parts.size() != 3 || !StringUtils.startsWith((String) parts.get(2), "HTTP/", false)) {
            Logger2.warn("bad request line");
            return null;
        }
        String method = ((String) parts.get(0)).toUpperCase(Locale.ROOT);
        if (method.length() == 0) {
            Logger2.warn("bad method");
            return null;
        }

        // The uppercased method may hold only A to Z, since '[' is the char after 'Z'; e.g. get
        // passes as GET, while M-SEARCH fails on the hyphen.
        for (int i = 0; i < method.length(); ++i) {
            char c = method.charAt(i);
            if ('A' > c || c >= '[') {
                Logger2.warn("bad method");
                return null;
            }
        }

        String target = (String) parts.get(1);
        Map headers = new LinkedHashMap();
        // The running total starts at the request line length and adds each header line, so the
        // 32768 cap covers both together; stripped line endings are not counted.
        int headerBytes = requestLine.length();

        while (true) {
            String line = readLine(stream, 32768);
            if (line == null) {
                Logger2.warn("headers cut off");
                return null;
            }

            if (line.length() == 0) {
                // A request carrying both Content-Length and Transfer-Encoding is rejected, so the
                // body length always has one unambiguous source.
                if (headers.containsKey("content-length") && headers.containsKey("transfer-encoding")) {
                    Logger2.warn("both a length and a transfer-encoding");
                    return null;
                }

                // The path is the target before '?' and '#', and the query is the part between
                // them; e.g. /a?b=1#c gives path /a and query b=1, and params stays null only when
                // there is no '?'.
                String path = StringUtils.substringBefore('#', StringUtils.substringBefore('?', target));
                String query = StringUtils.substringBefore('#', StringUtils.substringAfter(target, '?', ""));
                String params = StringUtils.containsChar(target, '?') ? query : null;
                OfflineQueue request = new OfflineQueue();
                request.source = method;
                request.extra = target;
                request.content = path;
                request.setting = params;
                request.state = headers;
                return request;
            }

            headerBytes += line.length();
            if (headerBytes > 32768) {
                Logger2.warn("headers too large");
                return null;
            }

            int colon = StringUtils.indexOf(line, ':', 0, 6);
            // Lines with no colon, or with a colon as the first char, are skipped without failing
            // the request.
            if (colon > 0) {
                String name = StringUtils.trim(line.substring(0, colon)).toString().toLowerCase(Locale.ROOT);
                // Repeats of a blocked header fail the request; for any other header, putIfAbsent
                // keeps the first value, so a second Accept line is dropped.
                if (blockedRequestHeaders.contains(name) && headers.containsKey(name)) {
                    Logger2.warn("repeated header");
                    return null;
                }

                headers.putIfAbsent(name, StringUtils.trim(line.substring(colon + 1)).toString());
            }
        }
    }

    /* Headers for the upstream request: the allowed client headers, a JSON content type for requests
     * with a body, the bearer authorization, the via marker and a validated Lens version. */
    public static ArrayList buildUpstreamHeaders(OfflineQueue request, String bearer, String lensVersion) {
        String method = (String) request.source;
        // Only headers that pass both forwardableHeaders and the clientHeaders set survive, i.e.
        // accept, accept-language and user-agent.
        ArrayList fwd = forwardableHeaders(request);
        ArrayList kept = new ArrayList();

        for (Object header : fwd) {
            Pair pair = (Pair) header;
            if (clientHeaders.contains(pair.getFirst())) {
                kept.add(header);
            }
        }

        ArrayList out = new ArrayList(kept);
        // The plain string comparison relies on parseRequest having uppercased the method.
        if (!method.equals("GET") && !method.equals("HEAD") && !request.isWebSocketUpgrade()) {
            out.add(new Pair("Content-Type", "application/json; charset=utf-8"));
        }

        String authorization = "Bearer ".concat(bearer);
        out.add(new Pair("Authorization", authorization));
        out.add(new Pair("X-Hypernova-Via", "lens"));
        String normalized;
        // The Lens version is trimmed and kept only if it matches SessionManager.IP_PATTERN;
        // otherwise the header is left out.
        if (lensVersion == null || (normalized = StringUtils.trim(lensVersion).toString()) == null
                || !SessionManager.IP_PATTERN.matches(normalized)) {
            normalized = null;
        }
        if (normalized != null) {
            out.add(new Pair("X-Hypernova-Lens-Version", normalized));
        }

        return out;
    }

    /* Builds the upstream URL from the base URL, an encoded path and a query. Returns null unless the
     * result keeps the base's scheme, host and port, has no credentials, and carries exactly the given
     * path and query. */
    public static ParsedUrl buildHttpUrl(String baseUrl, String encodedPath, String query) {
        ParsedUrl base;
        try {
            // A base URL the parser rejects with IllegalArgumentException gives null.
            ParsedUrlBuilder parser = new ParsedUrlBuilder();
            parser.parse(null, baseUrl);
            base = parser.build();
        } catch (IllegalArgumentException e) {
            base = null;
        }

        if (base == null) {
            return null;
        } else if (!StringUtils.startsWith(encodedPath, "/", false)) {
            return null;
        } else if (StringUtils.startsWith(encodedPath, "//", false)) {
            return null;
        } else {
            Object built;
            try {
                ParsedUrlBuilder urlBuilder = base.newBuilder();
                if (!StringUtils.startsWith(encodedPath, "/", false)) {
                    String message = "unexpected encodedPath: ".concat(encodedPath);
                    throw new IllegalArgumentException(message.toString());
                }

                urlBuilder.replaceEncodedPath(0, encodedPath.length(), encodedPath);
                urlBuilder.setQuery(query);
                urlBuilder.fragment = null;
                // Any failure while building is caught and turned into null below.
                built = urlBuilder.build();
            } catch (Throwable e) {
                built = new ResultFailure(e);
            }

            ParsedUrl u = built instanceof ResultFailure ? null : (ParsedUrl) built;
            if (u == null) {
                return null;
            } else if (!u.encodedPath().equals(encodedPath)) {
                return null;
            } else if (!Equality.safeEquals(u.query(), query)) {
                return null;
            } else if (!Equality.safeEquals(u.scheme, base.scheme)) {
                return null;
            } else {
                // Host and port must match the base, and both username and password must be empty.
                return !Equality.safeEquals(u.host, base.host) ? null : (u.port != base.port ? null : (u.username.length() != 0 ? null : (u.password.length() != 0 ? null : u)));
            }
        }
    }

    /* Removes `token` parameters and parameters with an empty name from a query string; returns null if nothing remains. */
    public static String removeTokenParams(String query) {
        if (query == null) {
            return null;
        } else {
            Iterable parts = StringUtils.split(query, new char[]{});
            ArrayList kept = new ArrayList();

            for (Object part : parts) {
                String it = (String) part;
                // Empty segments are dropped, and each key is decoded before comparison, so
                // tok%65n=x is removed like token=x.
                if (it.length() > 0) {
                    String key = urlDecode(StringUtils.substringBefore('=', it));
                    if (!Equality.safeEquals(key, "token") && !Equality.safeEquals(key, "")) {
                        kept.add(part);
                    }
                }
            }

            // Kept parts are rejoined with '&' in their original, undecoded form; e.g. token=x&a=1
            // gives a=1, while token=x alone gives null.
            String joined = CollectionUtils.joinToString(kept, "&", null, null, null, 62);
            if (joined.length() > 0) {
                return joined;
            }
            return null;
        }
    }
}
