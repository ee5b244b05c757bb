package unnamed;

import java.util.Objects;

/** A link in text that is handled by the app under its tag, with its styles (null for the default ones). */
public final class ClickableLink {
    public final String tag;
    public final LinkStyles styles;

    public ClickableLink(String tag, LinkStyles styles) {
        this.tag = tag;
        this.styles = styles;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClickableLink && Objects.equals(((ClickableLink) other).tag, tag)
                && Objects.equals(((ClickableLink) other).styles, styles);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tag, styles);
    }
}
