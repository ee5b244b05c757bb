package unnamed;

/** Where content of one size stands in bounds of another (a change of size places its content by it): BiasAlignment is one. */
public interface SizeAlignment {
    /** The offset (x high, y low) of content of size in space, both packed (width high, height low). */
    long align(long size, long space, LayoutDirection layoutDirection);
}
