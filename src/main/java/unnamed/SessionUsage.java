/*
 * Immutable record of one session's model, context-window use, token counts and cost. The
 * constructor copies eight of the values into a second set of fields with other names, so both
 * names always hold the same value. equals, hashCode and toString cover only the thirteen
 * constructor values, and since the aliases are derived from them this still separates distinct
 * instances.
 */
package unnamed;

/**
 * Token usage and cost figures for a session.
 */
public final class SessionUsage {
    public final String model;
    public final String modelName;
    public final Long contextUsed;
    public final Long contextWindow;
    public final Integer contextPct;
    public final boolean contextExact;
    public final long input;
    public final long output;
    public final long cacheRead;
    public final long cacheWrite;
    public final long agentTokens;
    public final Double costUsd;
    public final boolean costExact;
    /** The same figures under the names the usage panel (PanelContent) reads. */
    public final Integer contextPercent;
    public final String reportedModel;
    public final Long contextLimit;
    public final long inputTokens;
    public final long outputTokens;
    public final long cacheReadTokens;
    public final long cacheWriteTokens;
    public final Double cost;

    /**
     * Nullable boxed fields (contextUsed, contextWindow, contextPct, costUsd, model names) stand
     * for figures that may be unknown; the long counts always have a value.
     */
    public SessionUsage(String model, String modelName, Long contextUsed, Long contextWindow, Integer contextPct, boolean contextExact, long input, long output, long cacheRead, long cacheWrite, long agentTokens,
            Double costUsd, boolean costExact) {
        this.model = model;
        this.modelName = modelName;
        this.contextUsed = contextUsed;
        this.contextWindow = contextWindow;
        this.contextPct = contextPct;
        this.contextExact = contextExact;
        this.input = input;
        this.output = output;
        this.cacheRead = cacheRead;
        this.cacheWrite = cacheWrite;
        this.agentTokens = agentTokens;
        this.costUsd = costUsd;
        this.costExact = costExact;
        this.contextPercent = contextPct;
        this.reportedModel = model;
        this.contextLimit = contextWindow;
        this.inputTokens = input;
        this.outputTokens = output;
        this.cacheReadTokens = cacheRead;
        this.cacheWriteTokens = cacheWrite;
        this.cost = costUsd;
    }

    /**
     * Adds the four token counts but not agentTokens: input 100, output 50, cacheRead 20 and
     * cacheWrite 10 give 180. The long sum wraps on overflow.
     */
    public final long totalTokens() {
        return input + output + cacheRead + cacheWrite;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionUsage)) {
            return false;
        }
        SessionUsage sessionUsage = (SessionUsage) obj;
        // Fields are compared in declaration order and the first difference returns false;
        // reference fields use Equality.areEqual, primitives use ==.
        if (!Equality.areEqual(this.model, sessionUsage.model)) {
            return false;
        }
        if (!Equality.areEqual(this.modelName, sessionUsage.modelName)) {
            return false;
        }
        if (!Equality.areEqual(this.contextUsed, sessionUsage.contextUsed)) {
            return false;
        }
        if (!Equality.areEqual(this.contextWindow, sessionUsage.contextWindow)) {
            return false;
        }
        if (!Equality.areEqual(this.contextPct, sessionUsage.contextPct)) {
            return false;
        }
        if (this.contextExact != sessionUsage.contextExact) {
            return false;
        }
        if (this.input != sessionUsage.input) {
            return false;
        }
        if (this.output != sessionUsage.output) {
            return false;
        }
        if (this.cacheRead != sessionUsage.cacheRead) {
            return false;
        }
        if (this.cacheWrite != sessionUsage.cacheWrite) {
            return false;
        }
        if (this.agentTokens != sessionUsage.agentTokens) {
            return false;
        }
        if (!Equality.areEqual(this.costUsd, sessionUsage.costUsd)) {
            return false;
        }
        return this.costExact == sessionUsage.costExact;
    }

    @Override
    public final int hashCode() {
        String str = this.model;
        // A null field contributes 0 to the hash. Each step adds the field's hash and multiplies
        // by 31, so equal instances hash alike.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.modelName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.contextUsed;
        int hashCode3 = (hashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.contextWindow;
        int hashCode4 = (hashCode3 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Integer num = this.contextPct;
        // Booleans and longs are folded into the running hash through the Helpers combiners with
        // the same factor of 31.
        int d = Helpers.combineHashBoolean((hashCode4 + (num == null ? 0 : num.hashCode())) * 31, 31, this.contextExact);
        int e = Helpers.combineHashLong(this.input, d, 31);
        int e2 = Helpers.combineHashLong(this.output, e, 31);
        int e3 = Helpers.combineHashLong(this.cacheRead, e2, 31);
        int e4 = Helpers.combineHashLong(this.cacheWrite, e3, 31);
        int e5 = Helpers.combineHashLong(this.agentTokens, e4, 31);
        Double d2 = this.costUsd;
        return Boolean.hashCode(this.costExact) + ((e5 + (d2 != null ? d2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Output lists only the thirteen constructor fields, in declaration order, closed by a
        // parenthesis.
        StringBuilder sbStartBuilder = ComposeUtils.startBuilder("SessionUsage(model=", this.model, ", modelName=", this.modelName, ", contextUsed=");
        sbStartBuilder.append(this.contextUsed);
        sbStartBuilder.append(", contextWindow=");
        sbStartBuilder.append(this.contextWindow);
        sbStartBuilder.append(", contextPct=");
        sbStartBuilder.append(this.contextPct);
        sbStartBuilder.append(", contextExact=");
        sbStartBuilder.append(this.contextExact);
        sbStartBuilder.append(", input=");
        sbStartBuilder.append(this.input);
        sbStartBuilder.append(", output=");
        sbStartBuilder.append(this.output);
        sbStartBuilder.append(", cacheRead=");
        sbStartBuilder.append(this.cacheRead);
        sbStartBuilder.append(", cacheWrite=");
        sbStartBuilder.append(this.cacheWrite);
        sbStartBuilder.append(", agentTokens=");
        sbStartBuilder.append(this.agentTokens);
        sbStartBuilder.append(", costUsd=");
        sbStartBuilder.append(this.costUsd);
        sbStartBuilder.append(", costExact=");
        sbStartBuilder.append(this.costExact);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }
}
