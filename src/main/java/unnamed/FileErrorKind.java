package unnamed;

/** Why a file on the computer could not be shown or fetched. */
public enum FileErrorKind {
    NotFound,
    TooLarge,
    WrongKind,
    Outside,
    Secret,
    LockedFolder,
    Other;
}
