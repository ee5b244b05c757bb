package unnamed;

/** How opening a saved file through the system chooser ended: FAILED when no app could take it. */
public enum ChooserResult {
    FAILED
}
