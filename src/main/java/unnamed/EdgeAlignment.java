package unnamed;

/** A child's horizontal alignment in a Column (every HorizontalAlignment is one), as the home's tab header types it. */
public interface EdgeAlignment {
}
