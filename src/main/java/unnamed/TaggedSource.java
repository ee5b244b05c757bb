/*
 * An AgentMessage holding a TailnetHint source with a label and a detail string, all final and set
 * once.
 */
package unnamed;

public final class TaggedSource implements AgentMessage
{
    public final TailnetHint source;
    public final String label;
    public final String detail;

    public TaggedSource(TailnetHint source, String label, String detail)
    {
        super();
        this.source = source;
        this.label = label;
        this.detail = detail;
    }
}
