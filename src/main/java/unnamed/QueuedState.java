package unnamed;

/** The staged update waiting for the permission to install (AwaitingPermissionState), as the floating update card tests it. */
public interface QueuedState extends UpdateState {
}
