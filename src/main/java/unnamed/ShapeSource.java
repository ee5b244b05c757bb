package unnamed;

/**
 * The fixed answers ModelMapper gives as a default source: no colour (Color.UNSPECIFIED), no dial
 * shape, no size (NaN), and, shown a set of slots it may keep, keeping none of them.
 */
public interface ShapeSource {
    long currentTimeValue();

    DialShape nullValue();

    void notifyItem(ClearableState state);

    float nanValue();
}
