package unnamed;

/** A file of a message as its semantics describe it (TaggedFunction kind 11): its content description. */
public final class MessageFile {
    public String content;
}
