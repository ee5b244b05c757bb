package unnamed;

/** BatchWriter's change buffer; no member of it is called. */
public final class ChangeBuffer {
}
