package unnamed;

/** An element's role for accessibility (SemanticRole) under the name AttachmentListContent's tile gives it. */
public final class Role extends SemanticRole {
    public Role(int value) {
        super(value);
    }
}
