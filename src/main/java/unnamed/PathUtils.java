package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Helpers for names and paths: one turns free text into a short file-name token, one chooses a
 * candidate id from a list by preference, and one replaces a leading home directory with ~. The
 * regular expressions sit in static fields that are built once when the class loads.
 */
public abstract class PathUtils {
    public static final eg2 HOME_PATH_PATTERN = new eg2("^(/Users/[^/]+|/home/[^/]+)(?=/|$)");
    public static final eg2 VALID_NAME_PATTERN = new eg2("^[A-Za-z0-9_][A-Za-z0-9._-]{0,63}$");
    /** The names PermissionModeScreens reads the patterns by (SEPARATOR only loads the class). */
    public static final eg2 VALID_NAME = VALID_NAME_PATTERN;
    public static final eg2 SEPARATOR = HOME_PATH_PATTERN;

    public static String sanitizeFileName(String name) {
        // Trims the text, turns each run of whitespace into one dash, drops every character other
        // than letters, digits, dot, underscore and dash, then keeps at most 64 characters, so "
        // my report v2! " becomes "my-report-v2".
        String trimmed = StringUtils.trim(name).toString();
        Pattern whitespace = Pattern.compile("\\s+");
        String dashed = whitespace.matcher(trimmed).replaceAll("-");
        Pattern invalidChars = Pattern.compile("[^A-Za-z0-9._-]");
        String cleaned = invalidChars.matcher(dashed).replaceAll("");
        return StringUtils.take(64, cleaned);
    }

    public static String pickName(String preferred, String fallback, List list) {
        // Lookup order: an entry whose id equals preferred, then an entry whose alias equals it,
        // then fallback if some entry has it as its id, then the newest entry. An empty list
        // returns null.
        if (preferred != null) {
            CandidateEntry match = null;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                CandidateEntry entry = (CandidateEntry) iterator.next();
                if (entry.id.equals(preferred)) {
                    match = entry;
                    break;
                }
            }
            if (match == null) {
                Iterator aliasIterator = list.iterator();
                while (aliasIterator.hasNext()) {
                    CandidateEntry entry = (CandidateEntry) aliasIterator.next();
                    if (Equality.areEqual(entry.alias, preferred)) {
                        match = entry;
                        break;
                    }
                }
            }
            if (match != null) {
                return match.id;
            }
        }
        if (fallback != null && !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (((CandidateEntry) iterator.next()).id.equals(fallback)) {
                    return fallback;
                }
            }
        }
        // Otherwise take the newest entry; entries without a timestamp rank lowest
        CandidateEntry newest = null;
        long newestTime = Long.MIN_VALUE;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            CandidateEntry entry = (CandidateEntry) iterator.next();
            Long timestamp = entry.timestamp;
            long time = timestamp != null ? timestamp.longValue() : Long.MIN_VALUE;
            // The strict comparison keeps the first of equal timestamps, so when no entry has a
            // timestamp the first entry wins.
            if (newest == null || newestTime < time) {
                newest = entry;
                newestTime = time;
            }
        }
        if (newest != null) {
            return newest.id;
        }
        return null;
    }

    public static String abbreviateHome(String path) {
        // Only a /Users/name or /home/name prefix that ends at a slash or at the string's end
        // matches, so "/home/user/src" becomes "~/src" and other paths return unchanged.
        RegexMatch match = eg2.a(HOME_PATH_PATTERN, path);
        if (match == null) {
            return path;
        }
        return "~".concat(path.substring(match.value().length()));
    }
}
