package unnamed;

/** The patterns an account message's link is found by (UsageLinkAction): a link is an https URL up to the next space. */
public final class UsageLinks {
    public static final RegexHelper helper = new RegexHelper();
    public static final RegexPattern urlPattern = ActivityText.URL_REGEX;
}
