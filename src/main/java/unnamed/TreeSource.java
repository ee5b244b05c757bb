package unnamed;

/** The semantics tree an autofill syncer is made over (AutofillSyncer.tree); TreeSourceImpl is one. */
public interface TreeSource {
}
