package unnamed;

/** A LazyHolder's second, lazily set value; no file reads a member of it. */
public final class SecondaryHolder {
}
