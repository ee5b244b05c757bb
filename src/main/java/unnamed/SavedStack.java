package unnamed;

/** The slot reader's overrides that SwitchTask 9 clears for a block (Composer2.savedStack); no member is called. */
public final class SavedStack {
}
