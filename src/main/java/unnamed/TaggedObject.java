package unnamed;

/**
 * An object told apart by its tag: the composer's empty-slot marker as AttachmentListContent declares it (EmptyMarker
 * is one), and the key of SessionContextElement in a coroutine context (tag 19).
 */
public class TaggedObject implements ElementKey {
    public final int tag;

    public TaggedObject(int tag) {
        this.tag = tag;
    }
}
