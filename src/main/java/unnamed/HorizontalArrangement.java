package unnamed;

/** Places a Row's children along its width: their x positions for their widths in totalSize. */
public interface HorizontalArrangement extends RowArrangement, HorizontalSpacing, ArrangementSpec {
    /** The gap kept between neighbours, in dp; a Row's intrinsics and measuring reserve it. */
    default float getSpacing() {
        return 0.0f;
    }

    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions);
}
