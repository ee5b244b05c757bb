/*
 * Builds ParsedUrl values. parse fills the public fields from a string through java.net.URI, and
 * replaceEncodedPath and setQuery edit the path and query. build checks that scheme and host are
 * set before the ParsedUrl constructor copies the fields. Fields start as an empty username and
 * password, port -1 for the scheme's default, and path "/". Path and query stay encoded;
 * percentDecode reverses the escaping that setQuery applies.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/** Parses and edits an http or https URL; anything else is an IllegalArgumentException. */
public final class ParsedUrlBuilder {
    public String scheme;
    public String username = "";
    public String password = "";
    public String host;
    public int port = -1;
    public String encodedPath = "/";
    public String encodedQuery;
    public String fragment;

    /**
     * Any scheme other than exactly "https" maps to 80; parse only lets lowercased "http" and
     * "https" through.
     */
    public static int defaultPort(String scheme) {
        return scheme.equals("https") ? 443 : 80;
    }

    /** Reads input, resolved against base when base is given and input is relative. */
    public ParsedUrlBuilder parse(ParsedUrl base, String input) {
        URI uri;
        try {
            uri = new URI(input.trim());
            // The base is resolved through its toString form; an absolute input comes back from
            // resolve unchanged.
            if (base != null) uri = new URI(base.toString()).resolve(uri);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid URL: " + input, e);
        }
        String scheme = uri.getScheme() == null ? null : uri.getScheme().toLowerCase(Locale.ROOT);
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + uri.getScheme() + "'");
        }
        // Opaque or registry-based URIs, such as "http:foo", have no host and are rejected here.
        if (uri.getHost() == null) throw new IllegalArgumentException("Invalid URL host: " + input);
        this.scheme = scheme;
        String userInfo = uri.getRawUserInfo();
        if (userInfo != null) {
            // Only the first colon splits, so "a:b:c" gives username "a" and password "b:c", both
            // left encoded.
            int colon = userInfo.indexOf(':');
            this.username = colon == -1 ? userInfo : userInfo.substring(0, colon);
            this.password = colon == -1 ? "" : userInfo.substring(colon + 1);
        }
        String host = uri.getHost().toLowerCase(Locale.ROOT);
        // URI.getHost keeps IPv6 brackets, so "[::1]" is stored as "::1"; ParsedUrl.toString adds
        // them back when the host holds a colon.
        this.host = host.startsWith("[") ? host.substring(1, host.length() - 1) : host;
        // getPort gives -1 when the input has no port, which ParsedUrl turns into the scheme's
        // default.
        this.port = uri.getPort();
        String path = uri.getRawPath();
        this.encodedPath = path == null || path.isEmpty() ? "/" : path;
        this.encodedQuery = uri.getRawQuery();
        this.fragment = uri.getRawFragment();
        return this;
    }

    /** Puts input[pos, limit) in place of the path: whole if it starts with '/', else beside the last segment. */
    public void replaceEncodedPath(int pos, int limit, String input) {
        String part = input.substring(pos, limit);
        if (part.startsWith("/")) {
            this.encodedPath = part;
        } else {
            // With path "/a/b" and part "c", lastIndexOf('/') is 2, so the path becomes "/a/c".
            this.encodedPath = this.encodedPath.substring(0, this.encodedPath.lastIndexOf('/') + 1) + part;
        }
    }

    /** Takes the query decoded: spaces, quotes, '<', '>', '#', '%', '+' and non-ASCII bytes are escaped, so query() gives it back. */
    public void setQuery(String query) {
        if (query == null) {
            this.encodedQuery = null;
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : query.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 255;
            if (c <= 0x20 || c >= 0x7f || "\"'<>#%+".indexOf(c) != -1) {
                // Each escaped byte becomes two uppercase hex digits: a space (0x20) gives "%20",
                // and "é" gives its UTF-8 bytes as "%C3%A9".
                sb.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16))).append(Character.toUpperCase(Character.forDigit(c & 15, 16)));
            } else {
                sb.append((char) c);
            }
        }
        this.encodedQuery = sb.toString();
    }

    public ParsedUrl build() {
        if (this.scheme == null) throw new IllegalStateException("scheme == null");
        if (this.host == null) throw new IllegalStateException("host == null");
        return new ParsedUrl(this);
    }

    /** Decodes %XX escapes as UTF-8 bytes; anything else stays as it is. */
    public static String percentDecode(String encoded) {
        byte[] bytes = encoded.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // An escape needs two more bytes after '%'; a trailing "%4" or a pair like "%zz" is
            // copied byte by byte.
            int high = i + 2 < bytes.length && bytes[i] == '%' ? Character.digit(bytes[i + 1], 16) : -1;
            int low = high != -1 ? Character.digit(bytes[i + 2], 16) : -1;
            if (low != -1) {
                // Example: "%41" gives high 4 and low 1, writes byte 65 ('A') and skips the two
                // digits.
                out.write(high * 16 + low);
                i += 2;
            } else {
                out.write(bytes[i]);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
