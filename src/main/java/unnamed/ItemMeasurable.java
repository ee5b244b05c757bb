package unnamed;

/** A lazy list item's composed part as LazyMeasureConfig measures it (every Measurable is one). */
public interface ItemMeasurable {
    PointOffset measure(long constraints);
}
