package unnamed;

/** BatchWriter's buffer of started groups; no member of it is called. */
public final class ChangeBuffer {
}
