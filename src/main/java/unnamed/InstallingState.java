package unnamed;

/** The staged update has gone to the package installer. */
public final class InstallingState implements UpdateState {
    public static final InstallingState INSTANCE = new InstallingState();

    private InstallingState() {
    }

    @Override
    public String toString() {
        return "Installing";
    }
}
