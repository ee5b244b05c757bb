package unnamed;

import kotlin.text.RegexOption;

/**
 * Regex patterns used to validate input.
 */
public abstract class ValidationPatterns {

    /** Matches an https:// URL with a host and no whitespace, ignoring case. */
    public static final RegexPattern URL_PATTERN =
            new RegexPattern("^https://[^\\s/]+(/\\S*)?$", RegexOption.IGNORE_CASE);

    /** Matches at least five digits, a colon, and at least 20 letters, digits, underscores or hyphens. */
    public static final RegexPattern BOT_TOKEN_PATTERN =
            new RegexPattern("^\\d{5,}:[A-Za-z0-9_-]{20,}$");

    /** Matches an integer with an optional minus sign, or an @ name of at least four characters. */
    public static final RegexPattern CHAT_ID_PATTERN =
            new RegexPattern("^(-?\\d+|@[A-Za-z0-9_]{4,})$");
}
