package unnamed;

/** The type of ColorUtils' theme field ColorSecondary, which the first commit declares and nothing assigns or reads. */
public interface ColorSet {
}
