package unnamed;

/** An alignment on both axes, as the default expand and shrink of AnimatedVisibility take it: BiasAlignment is one. */
public interface Alignment2D extends SizeAlignment {
}
