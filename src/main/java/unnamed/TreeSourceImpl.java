package unnamed;

/** The semantics tree of a host view, as an autofill syncer is given it (no member of it is read). */
public final class TreeSourceImpl implements TreeSource {
}
