package unnamed;

/** A workflow output of a kind this app doesn't know: its id, kind and whole JSON object, written back as is. */
public final class NoneOutput implements IdentifiedText {
    public final String id;
    public final String kind;
    public final String json;

    public NoneOutput(String id, String kind, String json) {
        this.id = id;
        this.kind = kind;
        this.json = json;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getText() {
        return null;
    }
}
