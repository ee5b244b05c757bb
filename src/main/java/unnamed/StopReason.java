/*
 * Two stop outcomes, BoundReached and Finished, carrying no data.
 */
package unnamed;

public enum StopReason {
    BoundReached,
    Finished
}
