package unnamed;

/** A search match with its total score and its best single rank (a Tuple), as the pickers rank them. */
public final class ScoredItem extends Tuple {
    public ScoredItem(Object item, Object score, Object rank) {
        super(item, score, rank);
    }
}
