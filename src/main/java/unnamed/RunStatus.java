/*
 * Eight run states; their declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum RunStatus {
    Ok,
    Quiet,
    Skipped,
    Failed,
    Stopped,
    Active,
    Alert,
    Pending;

    private RunStatus() {
    }
}
