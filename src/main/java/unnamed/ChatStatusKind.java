package unnamed;

/** The tone of a chat's status bar, in the order its colours are picked: working, needs you, error. */
public enum ChatStatusKind {
    Working,
    NeedsYou,
    Error
}
