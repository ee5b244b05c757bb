package unnamed;

/** A separator between a text context menu's groups of items. */
public final class x53 extends l53 {
}
