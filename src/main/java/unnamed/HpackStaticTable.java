/*
 * Keeps the 61 fixed HPACK header fields in table order and builds, once at class load, a lookup
 * from each header name to where it first appears. The static block runs after entries is filled
 * because it is declared later in the class, so the loop always sees the full array.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The HPACK static table of RFC 7541, Appendix A; entries[0] is index 1. */
public final class HpackStaticTable {
    /**
     * Order is the table's numbering and must not change: a field's HPACK index is its position
     * plus one, so {":status", "404"} at entries[12] is index 13, and NAME_INDEX is built from
     * these positions.
     */
    public static final HpackEntry[] entries = {
        new HpackEntry(":authority", ""),
        new HpackEntry(":method", "GET"),
        new HpackEntry(":method", "POST"),
        new HpackEntry(":path", "/"),
        new HpackEntry(":path", "/index.html"),
        new HpackEntry(":scheme", "http"),
        new HpackEntry(":scheme", "https"),
        new HpackEntry(":status", "200"),
        new HpackEntry(":status", "204"),
        new HpackEntry(":status", "206"),
        new HpackEntry(":status", "304"),
        new HpackEntry(":status", "400"),
        new HpackEntry(":status", "404"),
        new HpackEntry(":status", "500"),
        new HpackEntry("accept-charset", ""),
        new HpackEntry("accept-encoding", "gzip, deflate"),
        new HpackEntry("accept-language", ""),
        new HpackEntry("accept-ranges", ""),
        new HpackEntry("accept", ""),
        new HpackEntry("access-control-allow-origin", ""),
        new HpackEntry("age", ""),
        new HpackEntry("allow", ""),
        new HpackEntry("authorization", ""),
        new HpackEntry("cache-control", ""),
        new HpackEntry("content-disposition", ""),
        new HpackEntry("content-encoding", ""),
        new HpackEntry("content-language", ""),
        new HpackEntry("content-length", ""),
        new HpackEntry("content-location", ""),
        new HpackEntry("content-range", ""),
        new HpackEntry("content-type", ""),
        new HpackEntry("cookie", ""),
        new HpackEntry("date", ""),
        new HpackEntry("etag", ""),
        new HpackEntry("expect", ""),
        new HpackEntry("expires", ""),
        new HpackEntry("from", ""),
        new HpackEntry("host", ""),
        new HpackEntry("if-match", ""),
        new HpackEntry("if-modified-since", ""),
        new HpackEntry("if-none-match", ""),
        new HpackEntry("if-range", ""),
        new HpackEntry("if-unmodified-since", ""),
        new HpackEntry("last-modified", ""),
        new HpackEntry("link", ""),
        new HpackEntry("location", ""),
        new HpackEntry("max-forwards", ""),
        new HpackEntry("proxy-authenticate", ""),
        new HpackEntry("proxy-authorization", ""),
        new HpackEntry("range", ""),
        new HpackEntry("referer", ""),
        new HpackEntry("refresh", ""),
        new HpackEntry("retry-after", ""),
        new HpackEntry("server", ""),
        new HpackEntry("set-cookie", ""),
        new HpackEntry("strict-transport-security", ""),
        new HpackEntry("transfer-encoding", ""),
        new HpackEntry("user-agent", ""),
        new HpackEntry("vary", ""),
        new HpackEntry("via", ""),
        new HpackEntry("www-authenticate", ""),
    };

    /** Each name's first zero-based position in entries. */
    public static final Map<ByteString, Integer> NAME_INDEX = new LinkedHashMap<>();

    static {
        // Several names repeat with different values (":method", ":path", ":scheme", ":status"),
        // so only the first of each is kept.
        for (int i = 0; i < entries.length; i++) {
            // putIfAbsent leaves an earlier position in place: ":status" first appears at 7
            // ("200"), and the later entries at 8 to 13 do not replace it, so it maps to 7, which
            // is HPACK index 8.
            NAME_INDEX.putIfAbsent(entries[i].name, i);
        }
    }
}
