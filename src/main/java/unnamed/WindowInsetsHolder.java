package unnamed;

/**
 * A text's word boundaries as TypedRecord walks them (its text and a BoundaryIterator): the start or end of the word
 * before or after an offset, -1 when there is none.
 */
public interface WindowInsetsHolder {
    int previousStart(int offset);

    int nextEnd(int offset);

    int nextStart(int offset);

    int previousEnd(int offset);
}
