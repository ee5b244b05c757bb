package unnamed;

/**
 * One card of the stats screen's records: its title, its value, an optional line under the value,
 * optional content drawn below, and the text read out for it.
 */
public final class StatCardEntry {
    public final String title;
    public final String value;
    public final String detail;
    public final ComposableBlock content;
    public final String description;

    public StatCardEntry(String title, String value, String detail, ComposableBlock content, String description) {
        this.title = title;
        this.value = value;
        this.detail = detail;
        this.content = content;
        this.description = description;
    }
}
