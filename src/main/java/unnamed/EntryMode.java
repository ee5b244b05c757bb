package unnamed;

/** The second enum StageSwitchMap keeps an ordinal table for; no file names a constant of it, so it has none. */
public enum EntryMode {
}
