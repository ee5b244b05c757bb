package unnamed;

/** A list item's key by kind: 27 an MCP server's (IdentifiedText) id, as a session's MCP servers list keys its rows. */
public final class om2 implements Mapper2 {
    public final int kind;

    public om2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object item) {
        return ((IdentifiedText) item).getId();
    }
}
