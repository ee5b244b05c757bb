package unnamed;

/**
 * The field of the provider form that a save error concerns, in the form's order: the name, the base
 * URL (address), the key, or none of them.
 */
public enum ErrorKind2 {
    Name,
    Address,
    Key,
    Other
}
