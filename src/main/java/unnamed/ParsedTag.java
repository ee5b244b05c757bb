package unnamed;

/**
 * A release tag read by HypernovaUiUtils.parseTag: "1.4.2", "v1.4.2-beta.1" or "v1.4.2-beta.1+57", the version's
 * major, minor and patch numbers, then the pre-release and build labels ("" when the tag has none).
 */
public final class ParsedTag {
    /** The whole tag: an optional "v", three numbers, an optional "-" label and an optional "+" label. */
    public static final RegexPattern PATTERN =
            new RegexPattern("[vV]?(\\d+)\\.(\\d+)\\.(\\d+)(?:-([0-9A-Za-z.-]+))?(?:\\+([0-9A-Za-z.-]+))?");

    public final String major;
    public final String minor;
    public final String patch;
    public final String preRelease;
    public final String build;

    public ParsedTag(String major, String minor, String patch, String preRelease, String build) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;
        this.build = build;
    }
}
