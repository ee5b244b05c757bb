package unnamed;

import java.util.Objects;

/** A link in text that opens a URL, with its styles (null for the default ones). */
public final class UrlLink {
    public final String url;
    public final LinkStyles styles;

    public UrlLink(String url, LinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UrlLink && Objects.equals(((UrlLink) other).url, url) && Objects.equals(((UrlLink) other).styles, styles);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, styles);
    }
}
