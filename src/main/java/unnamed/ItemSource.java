package unnamed;

/**
 * A layout node's semantics configuration: the properties its semantics modifier nodes set.
 * flags is the configuration itself, as LayoutNodeApplier and AutofillTracker read it.
 */
public final class ItemSource extends SemanticsConfig {
    public final ItemSource flags = this;
    /** The node's semantics take in its children's (mergeDescendants). */
    public boolean present;
    /** The node's semantics replace its children's (clearAndSetSemantics). */
    public boolean dirty;

    /** The configuration itself, as the autofill syncer reads its values (get, contains). */
    public final ItemSource values = this;
    /** The configuration itself, typed as the layout node's, as TailscaleHelpers' scroll walk reads it. */
    public final ItemSource props = this;

    /** get under the name a scroll host reads an action by (FloatInvokeCoroutine). */
    public Object lookup(Object key) {
        return get(key);
    }

    /** The value set under the key; throws where none is set. */
    public Object requireValue(Object key) {
        if (!hasFlag(key)) {
            throw new IllegalStateException("Key not present: " + key + " - consider getOrElse or getOrNull");
        }
        return get(key);
    }
}
