package unnamed;

/** The key of a lazy list's item, by kind. Kind 17: an attachment's, its timestamp (unique among the picked files). */
public final class ItemIdSelector implements Mapper2 {
    public final int kind;

    public ItemIdSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object item) {
        return ((Attachment) item).timestamp;
    }
}
