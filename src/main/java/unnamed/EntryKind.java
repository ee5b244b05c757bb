package unnamed;

/** The kind of a list row (ActivityText.accountEntry passes it on to the row); no file names a constant of it. */
public enum EntryKind {
}
