package unnamed;

import java.util.List;
import java.util.Map;

/**
 * An item of a session's transcript as UsageModel.summarize reads it: its kind ("question", "plan",
 * "tool", ...), text, tool name and input, a question's options and a plan's text.
 */
public final class TranscriptItem {
    public final String kind;
    public final String text;
    public final String toolName;
    public final Map input;
    public final List options;
    public final String plan;

    public TranscriptItem(String kind, String text, String toolName, Map input, List options, String plan) {
        this.kind = kind;
        this.text = text;
        this.toolName = toolName;
        this.input = input;
        this.options = options;
        this.plan = plan;
    }
}
