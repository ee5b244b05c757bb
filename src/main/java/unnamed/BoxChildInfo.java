package unnamed;

/**
 * Parent data of a Box child: its own alignment (null: the Box's), and whether it only fills the
 * size the other children give the Box.
 */
public final class BoxChildInfo {
    public final AlignmentFunction alignment;
    public final boolean fillsParent;

    public BoxChildInfo(AlignmentFunction alignment, boolean fillsParent) {
        this.alignment = alignment;
        this.fillsParent = fillsParent;
    }
}
