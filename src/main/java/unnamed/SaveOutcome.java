package unnamed;

/** How saving a shared or downloaded file to the phone ended, e.g. SavedMedia. */
public interface SaveOutcome {
}
