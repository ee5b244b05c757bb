package unnamed;

/** A semantics role (SemanticRole: 0 button) under the name the time editor and search field give it (ComposeLambda2). */
public final class TextOptions extends SemanticRole {
    public TextOptions(int value) {
        super(value);
    }
}
