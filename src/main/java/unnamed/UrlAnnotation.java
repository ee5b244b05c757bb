/*
 * Annotation marker that holds a URL string. Equality, hashing and printing all use that string,
 * so two instances with the same URL are interchangeable as keys.
 */
package unnamed;

public final class UrlAnnotation implements AnnotationMarker {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        // The url must be non-null on the receiver, as it must for hashCode.
        return this == other || other instanceof UrlAnnotation && this.url.equals(((UrlAnnotation) other).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "UrlAnnotation(url=" + this.url + ")";
    }
}
