package unnamed;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/** A file's type from its name when the system gives none, and whether an image can be decoded and re-encoded. */
public final class MimeTypes {
    private MimeTypes() {
    }

    /** The type that the name's extension stands for, else fallback. */
    public static String forFileName(String name, String fallback) {
        int dot = name != null ? name.lastIndexOf('.') : -1;
        if (dot < 0 || dot == name.length() - 1) {
            return fallback;
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type != null ? type : fallback;
    }

    /** The given type unless it is missing or only says "bytes"; then the one the name gives, else the given one. */
    public static String resolve(String mime, String name) {
        if (mime != null && !mime.isEmpty() && !mime.equals("application/octet-stream")) {
            return mime;
        }
        return forFileName(name, mime);
    }

    /** Whether the file is an image of a kind that the platform's decoder reads (its type, or its name's when the type is generic). */
    public static boolean isCompatible(String mime, String name) {
        String type = resolve(mime, name);
        if (type == null) {
            return false;
        }
        switch (type.toLowerCase(Locale.ROOT)) {
            case "image/jpeg":
            case "image/png":
            case "image/webp":
            case "image/gif":
            case "image/bmp":
            case "image/heic":
            case "image/heif":
                return true;
            default:
                return false;
        }
    }
}
