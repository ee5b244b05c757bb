/*
 * Three-state flag that keeps the yes and no answers apart from the state where nothing has been
 * decided yet.
 */
package unnamed;

public enum InitStatus {
    Yes,
    No,
    NotInitialized;
}
