package unnamed;

/** A toggleable's state: on, off, or neither (some of its parts on). */
public enum Tristate {
    On, Off, Indeterminate
}
