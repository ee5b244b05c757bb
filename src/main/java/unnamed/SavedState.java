package unnamed;

/** The carried composer's slot reader as SwitchTask 9 swaps it in for a block (Composer2.savedState); no member is called. */
public final class SavedState {
}
