/*
 * Immutable record of one tool call in a chat, holding its identifiers, input, status and optional
 * result details. Equality, hashing and text form all cover every one of its fields.
 */
package unnamed;

import java.util.Map;

public final class ToolPart implements ChatPart {
    public final String id;
    public final long ts;
    public final String toolUseId;
    public final String name;
    public final String summary;
    public final Map input;
    public final String status;
    public final String output;
    public final Integer exitCode;
    public final Long durationMs;
    public final ToolDiff diff;
    public final String path;

    /**
     * Stores every argument as given with no checks. The input map is kept by reference, so later
     * changes to it show up in equals and hashCode.
     */
    public ToolPart(String id, long ts, String toolUseId, String name, String summary, Map input, String status, String output, Integer exitCode, Long durationMs, ToolDiff diff, String path) {
        this.id = id;
        this.ts = ts;
        this.toolUseId = toolUseId;
        this.name = name;
        this.summary = summary;
        this.input = input;
        this.status = status;
        this.output = output;
        this.exitCode = exitCode;
        this.durationMs = durationMs;
        this.diff = diff;
        this.path = path;
    }

    @Override
    public final long getTimestamp() {
        return this.ts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Fields are compared in declaration order, and ts, a primitive long, uses ==.
        if (obj instanceof ToolPart) {
            ToolPart other = (ToolPart) obj;
            // id, name, input and status are compared with equals directly, so they must not be
            // null. The nullable fields go through Equality.areEqual.
            if (this.id.equals(other.id) && this.ts == other.ts && Equality.areEqual(this.toolUseId, other.toolUseId)
                    && this.name.equals(other.name) && Equality.areEqual(this.summary, other.summary)
                    && this.input.equals(other.input) && this.status.equals(other.status)
                    && Equality.areEqual(this.output, other.output) && Equality.areEqual(this.exitCode, other.exitCode)
                    && Equality.areEqual(this.durationMs, other.durationMs) && Equality.areEqual(this.diff, other.diff)
                    && Equality.areEqual(this.path, other.path)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // ts, name and status enter through Helpers.mixLongHash and Helpers.mixStringHash. Each
        // other step adds a field's hash, 0 when it is null, and multiplies by 31; path is added
        // last with no multiply, so a null path leaves diffHash as the result.
        int idHash = this.id.hashCode() * 31;
        int tsHash = Helpers.mixLongHash(this.ts, idHash, 31);
        String toolUseId = this.toolUseId;
        int nameHash = Helpers.mixStringHash((tsHash + (toolUseId == null ? 0 : toolUseId.hashCode())) * 31, 31, this.name);
        String summary = this.summary;
        int summaryHash = (nameHash + (summary == null ? 0 : summary.hashCode())) * 31;
        int statusHash = Helpers.mixStringHash((this.input.hashCode() + summaryHash) * 31, 31, this.status);
        String output = this.output;
        int outputHash = (statusHash + (output == null ? 0 : output.hashCode())) * 31;
        Integer exitCode = this.exitCode;
        int exitCodeHash = (outputHash + (exitCode == null ? 0 : exitCode.hashCode())) * 31;
        Long durationMs = this.durationMs;
        int durationHash = (exitCodeHash + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        ToolDiff diff = this.diff;
        int diffHash = (durationHash + (diff == null ? 0 : diff.hashCode())) * 31;
        String path = this.path;
        return diffHash + (path != null ? path.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints "Tool(" rather than the class name, and null fields appear as "null".
        return "Tool(id=" + this.id + ", ts=" + this.ts + ", toolUseId=" + this.toolUseId + ", name=" + this.name + ", summary=" + this.summary + ", input=" + this.input + ", status=" + this.status + ", output=" + this.output + ", exitCode=" + this.exitCode + ", durationMs=" + this.durationMs + ", diff=" + this.diff + ", path=" + this.path + ")";
    }
}
