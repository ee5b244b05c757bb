package unnamed;

/** A semantics role (SemanticRole: 0 button) under the name the workflow step row's expand toggle gives it. */
public final class IndexAction extends SemanticRole {
    public IndexAction(int value) {
        super(value);
    }
}
