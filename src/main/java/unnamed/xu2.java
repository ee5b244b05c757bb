package unnamed;

/** A file's content loaded as an image (ResultsSection 1 shows it whole): a, the bitmap. */
public final class xu2 implements TextValue {
    public final t8 a;

    public xu2(t8 a) {
        this.a = a;
    }
}
