/*
 * Holds a t8 bitmap as VisualContent, with equality based on which bitmap instance is held.
 */
package unnamed;

public final class Image implements VisualContent {
    public final t8 bitmap;

    public Image(t8 bitmap) {
        this.bitmap = bitmap;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Image)) {
            return false;
        }
        // Compares by reference, so two Images are equal only when they share the same t8
        // instance.
        return this.bitmap == ((Image) obj).bitmap;
    }

    public final int hashCode() {
        // Identical bitmaps give identical hashes, which keeps this consistent with equals.
        return this.bitmap.hashCode();
    }

    public final String toString() {
        return "Image(bitmap=" + this.bitmap + ")";
    }
}
