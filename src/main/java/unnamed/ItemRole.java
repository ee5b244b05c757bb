package unnamed;

/** A semantics role (SemanticRole: 0 button, 3 radio button) under the name the date strip and address rows give it (DateRowRenderer). */
public final class ItemRole extends SemanticRole {
    public ItemRole(int value) {
        super(value);
    }
}
