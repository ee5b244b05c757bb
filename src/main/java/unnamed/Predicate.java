package unnamed;

/** Whether something holds now (PredicateWrapper: while its node is attached). */
public interface Predicate {
    boolean isEnabled();
}
