package unnamed;

/**
 * A recompose scope under the short name its collectors cast it to (RecomposeScope is one), and the waiter a snapshot
 * flow's subscription completes under it (SetSubscription.completion, TaggedLambda kind 1): c hands it value.
 */
public interface er2 {
    default void c(Object value) {
    }
}
