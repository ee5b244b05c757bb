package unnamed;

import java.util.Locale;
import kotlin.text.RegexOption;

public abstract class ModelNames {
    /**
     * Matches a dash and exactly eight digits at the end, for example the "-12345678" in
     * "opus-4-12345678".
     */
    public static final RegexPattern DATE_SUFFIX = new RegexPattern("-\\d{8}$");
    public static final RegexPattern BRACKET_1M_SUFFIX;
    public static final RegexPattern ALIAS_PATTERN;
    public static final RegexPattern FAMILY_PATTERN;

    static {
        RegexOption option;
        // The same IGNORE_CASE option is reused by the alias and family patterns.
        BRACKET_1M_SUFFIX = new RegexPattern("\\[1m]$", option = RegexOption.IGNORE_CASE);
        // Family, then major, then an optional one- or two-digit minor after '-' or '.'. For
        // example, "sonnet-4-5" gives sonnet, 4, 5.
        ALIAS_PATTERN = new RegexPattern("^(opus|sonnet|haiku|fable)-(\\d+)(?:[-.](\\d{1,2}))?$", option);
        FAMILY_PATTERN = new RegexPattern("^(\\d+)(?:[-.](\\d{1,2}))?-(opus|sonnet|haiku|fable)$", option);
    }

    /**
     * Convert a raw model id into a display name such as {@code Opus 4.1}. Both the
     * family-first and the version-first forms are recognised, a leading {@code claude-}
     * prefix and a trailing date are dropped, and a {@code [1m]} suffix is appended as
     * {@code 1M}. Returns the trimmed input if the result would be blank.
     */
    public static String normalizeModelId(String raw) {
        String trimmed = StringUtils.trim(raw).toString();
        // Keeps only the text after the last '/', or the whole string when there is none.
        String base = StringUtils.substringAfterLast(trimmed, '/', trimmed);
        RegexPattern pattern = BRACKET_1M_SUFFIX;
        boolean hasOneMillionSuffix = pattern.pattern.matcher(base).find();
        String replace = pattern.replace(base, "");
        String rawBase = replace;
        // The length check leaves a bare "claude-" in place instead of emptying it.
        if (StringUtils.startsWith(rawBase, "claude-", true) &&
                rawBase.length() > 7) {
            rawBase = replace.substring(7);
        }
        String replace2 = DATE_SUFFIX.replace(rawBase, "");
        RegexMatch it = ALIAS_PATTERN.match(replace2);
        if (it != null) {
            String family = it.a().get(1);
            String major = it.a().get(2);
            replace2 = formatDisplayName(family, major, it.a().get(3));
        } else {
            RegexMatch familyMatch = FAMILY_PATTERN.match(replace2);
            if (familyMatch != null) {
                String major = familyMatch.a().get(1);
                String minor = familyMatch.a().get(2);
                String family = familyMatch.a().get(3);
                replace2 = formatDisplayName(family, major, minor);
            }
        }
        // An input of only "[1m]" strips to blank, so the trimmed input is returned.
        if (StringUtils.isBlank(replace2)) {
            return trimmed;
        }
        if (hasOneMillionSuffix) {
            replace2 = replace2 + " 1M";
        }
        return replace2;
    }

    /** normalizeModelId under the name the model labels call (AppUiHelpers.resolveLabel). */
    public static String displayName(String raw) {
        return normalizeModelId(raw);
    }

    /** normalizeModelId under the name the session screen shows a model by. */
    public static String display(String raw) {
        return normalizeModelId(raw);
    }

    /** normalizeModelId under the name the session screen compares a model's ids and labels by. */
    public static String normalize(String raw) {
        return normalizeModelId(raw);
    }

    /**
     * Lowercases, drops the path, "[1m]", "claude-" and the date, then turns dots into dashes. For
     * example, "x/claude-sonnet-4.5" gives "sonnet-4-5".
     */
    public static String slugify(String raw) {
        String trimmed = StringUtils.trim(raw).toString();
        String lowercase = StringUtils.substringAfterLast(trimmed, '/', trimmed).toLowerCase(Locale.ROOT);
        String intermediate = BRACKET_1M_SUFFIX.replace(lowercase, "");
        String intermediate2 = StringUtils.removePrefix(intermediate, "claude-");
        String result = DATE_SUFFIX.replace(intermediate2, "").replace('.', '-');
        return result;
    }

    /**
     * True only when slug has no digit and no '-'. For example, "opus" is true but "opus-4" is
     * not.
     */
    public static final boolean isAlias(String slug) {
        int length = slug.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = slug.charAt(i);
            if (Character.isDigit(cCharAt)) {
                return false;
            }
        }
        return !StringUtils.containsChar(slug, '-');
    }

    /**
     * Capitalises only the first letter and adds ".minor" when minor is non-empty. For example,
     * ("OPUS", "4", "") gives "Opus 4". minor must be non-null.
     */
    public static String formatDisplayName(String family, String major, String minor) {
        Locale root = Locale.ROOT;
        String s = family.toLowerCase(root);
        if (s.length() > 0) {
            String capital = String.valueOf(s.charAt(0));
            capital = capital.toUpperCase(root);
            s = capital + s.substring(1);
        }
        String formatted = s + ' ' + major;
        if (minor.length() > 0) {
            formatted += ("." + minor);
        }
        return formatted;
    }
}
