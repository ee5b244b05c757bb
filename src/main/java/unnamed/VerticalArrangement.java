package unnamed;

/** Places a Column's children along its height: their y positions for their heights in totalSize. */
public interface VerticalArrangement extends ColumnArrangement {
    /** The gap kept between neighbours, in dp; a Column's intrinsics and measuring reserve it. */
    default float getSpacing() {
        return 0.0f;
    }

    void arrange(int totalSize, Density density, int[] sizes, int[] outPositions);
}
