package unnamed;

/** The composer's empty-slot marker as AttachmentListContent declares it (EmptyMarker is one). */
public interface TaggedObject {
}
