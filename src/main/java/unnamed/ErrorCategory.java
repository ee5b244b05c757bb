package unnamed;

/** The automation editor section that an error code points at. */
public enum ErrorCategory {
    When,
    Do,
    Permissions,
    Name,
    Other;
}
