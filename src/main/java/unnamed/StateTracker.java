package unnamed;

/**
 * Base type of ObjectSetTracker; no member of it is called.
 */
public interface StateTracker {
}
