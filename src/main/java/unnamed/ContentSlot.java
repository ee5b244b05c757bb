package unnamed;

/** A clickable's semantics role under the name the speaking indicator builds it by (0 is a button). */
public class ContentSlot extends ElementRole {
    public ContentSlot(int value) {
        super(value);
    }
}
