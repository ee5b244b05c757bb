package unnamed;

import java.util.Objects;

/**
 * The installer asks the user to confirm the update. launched tells whether its screen has been
 * shown; confirming whether the user is on it now.
 */
public final class ReadyState implements UpdateState {
    public final int versionCode;
    public final boolean launched;
    public final boolean confirming;

    public ReadyState(int versionCode, boolean launched, boolean confirming) {
        this.versionCode = versionCode;
        this.launched = launched;
        this.confirming = confirming;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReadyState)) return false;
        ReadyState state = (ReadyState) other;
        return state.versionCode == versionCode && state.launched == launched && state.confirming == confirming;
    }

    @Override
    public int hashCode() {
        return Objects.hash(versionCode, launched, confirming);
    }

    @Override
    public String toString() {
        return "Ready(versionCode=" + versionCode + ", launched=" + launched + ", confirming=" + confirming + ")";
    }
}
