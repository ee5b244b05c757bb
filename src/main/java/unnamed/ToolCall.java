package unnamed;

/** How many calls a tool got in the stats' range. */
public final class ToolCall {
    public final int count;
    public final String name;

    public ToolCall(int count, String name) {
        this.count = count;
        this.name = name;
    }
}
