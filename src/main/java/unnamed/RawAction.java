package unnamed;

/** An automation action of a kind this app doesn't know: its kind and the whole JSON object, written back as is. */
public final class RawAction implements Action {
    public final String kind;
    public final String json;

    public RawAction(String kind, String json) {
        this.kind = kind;
        this.json = json;
    }
}
