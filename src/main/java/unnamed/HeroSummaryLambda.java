package unnamed;

import java.util.List;

/**
 * The stats hero's semantics block: the summary line, then the by-the-clock and agent-work lines, then the
 * Claude/Codex split when both agents are shown, read as one description.
 */
public final class HeroSummaryLambda implements Mapper2 {
    public final String summary;
    public final List lines;
    public final String split;

    public HeroSummaryLambda(String summary, List lines, String split) {
        this.summary = summary;
        this.lines = lines;
        this.split = split;
    }

    @Override
    public Object map(Object receiver) {
        StringBuilder description = new StringBuilder(summary);
        for (Object line : lines) {
            description.append(", ").append(line);
        }
        if (split != null) {
            description.append(", ").append(split);
        }
        ActionDispatcher.setContentDescription((Receiver) receiver, description.toString());
        return UnitSingleton.INSTANCE;
    }
}
