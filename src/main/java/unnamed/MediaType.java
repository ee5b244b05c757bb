package unnamed;

import java.nio.charset.Charset;
import java.util.Locale;

/** A Content-Type value such as "application/json; charset=utf-8": type and subtype lowercase. */
public final class MediaType {
    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String charset;

    public MediaType(String mediaType, String type, String subtype, String charset) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.charset = charset;
    }

    /** Parses a Content-Type value; null when it has no type/subtype. */
    public static MediaType parse(String value) {
        String[] parts = value.split(";");
        String essence = parts[0].trim();
        int slash = essence.indexOf('/');
        if (slash <= 0 || slash == essence.length() - 1) return null;
        String charset = null;
        for (int i = 1; i < parts.length; i++) {
            String parameter = parts[i].trim();
            int eq = parameter.indexOf('=');
            if (eq > 0 && parameter.substring(0, eq).trim().equalsIgnoreCase("charset")) {
                charset = parameter.substring(eq + 1).trim().replace("\"", "");
            }
        }
        return new MediaType(value, essence.substring(0, slash).toLowerCase(Locale.ROOT),
                essence.substring(slash + 1).toLowerCase(Locale.ROOT), charset);
    }

    /** The named charset, or fallback when none is named or it is unknown. */
    public Charset charset(Charset fallback) {
        try {
            return this.charset != null ? Charset.forName(this.charset) : fallback;
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    @Override
    public String toString() {
        return this.mediaType;
    }
}
