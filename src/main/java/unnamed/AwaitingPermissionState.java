package unnamed;

/** The update is staged, and installs wait until the user allows this app to install packages. */
public final class AwaitingPermissionState implements QueuedState {
    public final int versionCode;

    public AwaitingPermissionState(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AwaitingPermissionState && ((AwaitingPermissionState) other).versionCode == versionCode;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(versionCode);
    }

    @Override
    public String toString() {
        return "AwaitingPermission(versionCode=" + versionCode + ")";
    }
}
