package unnamed;

/** The predicate a MatchIterator of kind 1 is given (it calls nothing on it). */
public interface GroupFilter {
}
