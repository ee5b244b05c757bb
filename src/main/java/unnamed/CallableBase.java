package unnamed;

/**
 * Base type of TrackedState.
 */
public interface CallableBase {
}
