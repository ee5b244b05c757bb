package unnamed;

/** A separator between groups of a text context menu. */
public final class x53 extends l53 {
}
