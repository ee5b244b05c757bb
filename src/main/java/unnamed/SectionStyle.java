package unnamed;

/**
 * How a section's head shows (ComposeLambda3 5, a section's title row): the link under its title (null for none) and the
 * tone of its pill. No file builds one yet.
 */
public final class SectionStyle {
    public final String detail;
    public final ButtonTone tone;

    public SectionStyle(String detail, ButtonTone tone) {
        this.detail = detail;
        this.tone = tone;
    }
}
