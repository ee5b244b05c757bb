package unnamed;

/** The state of a run that ContentComposable hands to ColorUtils.renderSession; no file reads a member of it. */
public final class RunState {
}
