/*
 * Masks credential-like text and cuts it to a bounded length for display. redact runs a fixed
 * sequence of pattern replacements. truncate caps the input, redacts it, then shortens the result,
 * preferring to end on a word break.
 */
package unnamed;

import java.util.List;

public abstract class SecretRedactor {

    /**
     * In redact, any match of these token shapes is replaced outright by three bullets.
     */
    public static final List SECRET_PATTERNS = ListUtils.asList(new RegexPattern[]{new RegexPattern("\\b\\d{6,}:[A-Za-z0-9_-]{30,}"), new RegexPattern("\\bsk-[A-Za-z0-9_-]{20,}"), new RegexPattern("\\b(?:gh[pousr]_[A-Za-z0-9]{20,}|github_pat_[A-Za-z0-9_]{20,})"), new RegexPattern("\\bxox[abeprs]-[A-Za-z0-9-]{10,}"), new RegexPattern("\\b(?:AKIA|ASIA)[0-9A-Z]{16}\\b")});
    public static final RegexPattern URL_CREDENTIALS = new RegexPattern("://[^/\\s:@'\"]{1,200}:[^@\\s'\"]{1,200}@");
    public static final RegexPattern CURL_COMMAND = new RegexPattern("\\b(?:curl|wget)\\b(?:\"(?:[^\"\\\\]|\\\\[\\s\\S]){0,600}+\"|'[^']{0,600}+'|\\\\[\\s\\S]|[^;&|\\n\"'\\\\]|[\"']){0,600}+");
    public static final RegexPattern CURL_AUTH_FLAG = new RegexPattern("((?:\\s|\\\\\\n)(?:-[sSfLkvigGIjJlnNOpqRaBZM0-9#]{0,6}[uU](?:\\s{1,8})?|--(?:user|proxy-user|oauth2-bearer)(?:\\s{1,8}|=)))(?:\"(?:[^\"\\\\]|\\\\[\\s\\S]){0,200}+\"|'[^']{0,200}+'|\\\\.|[^\\s\"';&|\\\\]){1,100}+");
    public static final RegexPattern BASE64_BLOB = new RegexPattern("[A-Za-z0-9+/=_-]{32,}");
    public static final RegexPattern HEX_ONLY = new RegexPattern("^[0-9a-fA-F]+$");
    public static final RegexPattern KEYWORD_VALUE = new RegexPattern("(?i)((?:\\b(?:[A-Z0-9_-]{0,40}(?:TOKEN|SECRET|PASSWORD|PASSWD|API[-_]?KEY|AUTHORIZATION)[A-Z0-9_-]{0,40}|[A-Z0-9_-]{0,40}[_-]AUTH(?:[_-][A-Z0-9_-]{0,40})?|AUTH[_-][A-Z0-9_-]{0,40})[\"']?\\s{0,8}[=:]\\s{0,8}[\u201C\u2018]?|(?<![\\w-])--(?:token|password|api-key|secret|http-password|proxy-password)(?:=|\\s{1,8}))(?:(Bearer|Basic|Token|Bot|Digest|OAuth|ApiKey)\\s{1,8})?|\\b(Bearer)\\s{1,8})([\"']?)([^\\s\"'\u201C\u201D\u2018\u2019]{1,400})\\4");
    public static final RegexPattern TOKENS_KEY = new RegexPattern("(?i)tokens[\"']?\\s{0,8}[=:]\\s{0,8}[\u201C\u2018]?$");
    public static final RegexPattern NUMBER = new RegexPattern("[0-9][0-9,._]*");

    public static String redact(final String s, final boolean b) {
        String replace = s;
        // The steps run in order: token shapes first, then user:password in URLs, keeping the
        // scheme separator and the @. After that, curl or wget commands, keyword=value secrets and
        // long base64-like runs each go to a converter that builds the replacement from the match.
        for (final RegexPattern pattern : (List<RegexPattern>) SecretRedactor.SECRET_PATTERNS) {
            replace = pattern.replace(replace, "\u2022\u2022\u2022");
        }
        final String replace2 = SecretRedactor.URL_CREDENTIALS.replace(replace, "://\u2022\u2022\u2022@");
        final String replaceWith = SecretRedactor.CURL_COMMAND.replaceWith(replace2, new ValueConverter3(17));
        // b is only handed to StatePatcher and has no other effect here.
        final String replaceWith2 = SecretRedactor.KEYWORD_VALUE.replaceWith(replaceWith, new StatePatcher(13, b));
        return SecretRedactor.BASE64_BLOB.replaceWith(replaceWith2, new ValueConverter3(18));
    }

    public static String truncate(final String s, final boolean b) {
        // Only the first 1020 characters reach redact; anything beyond them is dropped.
        final String prefix = StringUtils.prefix(1020, s);
        final String redact = redact(prefix, b);
        final int clamp;
        // When the input was cut, the limit is the redacted length minus 420, held to 0..600;
        // otherwise it is the redacted length capped at 600. For example, input redacted to 1020
        // characters gets 600, input redacted to 900 gets 480, and a 300-character input gets 300
        // and is returned whole.
        if (prefix.length() < s.length()) {
            clamp = FloatMath.clamp(redact.length() - 420, 0, 600);
        } else {
            clamp = Math.min(redact.length(), 600);
        }
        if (clamp == redact.length()) {
            return redact;
        }
        final String prefix2 = StringUtils.prefix(clamp, redact);
        // Index of the last word break in the cut text, or -1 if there is none.
        int breakIndex = -1;
        for (int i = prefix2.length() - 1; i >= 0; --i) {
            if (AudioDispatcher.isWordBreak(prefix2.charAt(i))) {
                breakIndex = i;
                break;
            }
        }
        // The text is shortened to the last word break only if that keeps at least half the limit.
        // With a limit of 600, a break at 350 leaves 350 characters, while a break at 200 keeps
        // all 600.
        if (breakIndex >= clamp / 2) {
            return StringUtils.prefix(breakIndex, prefix2);
        }
        return prefix2;
    }

    public static boolean isUnreservedChar(final char c) {
        // True for ASCII letters, digits and the characters ._~+/=-. The upper bounds '{', '[' and
        // ':' are the characters just after z, Z and 9.
        return 'a' <= c && c < '{' || 'A' <= c && c < '[' || ('0' <= c && c < ':') || StringUtils.containsChar("._~+/=-", c);
    }

    /** Whether c is a hex digit (0-9, a-f, A-F), as StatePatcher's check of a hex-like value asks. */
    public static boolean isHexDigit(final char c) {
        return '0' <= c && c <= '9' || 'a' <= c && c <= 'f' || 'A' <= c && c <= 'F';
    }
}
