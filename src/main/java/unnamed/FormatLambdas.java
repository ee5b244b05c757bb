package unnamed;

/**
 * The run screen's text formats: kind 3 is a step's command or prompt as one display line (AutomationSummary.cleanPrompt:
 * its first line that says something, trimmed, its spaces collapsed), which RunFormatting.commandPreview titles a step by.
 */
public final class FormatLambdas implements Mapper2 {
    public final int kind;

    public FormatLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object text) {
        return AutomationSummary.cleanPrompt((String) text);
    }
}
