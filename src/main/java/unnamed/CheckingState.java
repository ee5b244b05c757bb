package unnamed;

/** The update state while the computer is asked for a newer build (VersionCheck), as the floating update card tests it. */
public interface CheckingState extends UpdateState {
}
