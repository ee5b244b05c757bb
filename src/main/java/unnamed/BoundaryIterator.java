package unnamed;

/** The boundaries of a text (Android's BreakIterator is one shape of it): the one before or after an offset, -1 at none. */
public interface BoundaryIterator {
    int preceding(int offset);

    int following(int offset);
}
