package unnamed;

/**
 * Parsed WebSocket extension parameters.
 */
public final class WebSocketExtensions {
    /** Whether the permessage-deflate extension is enabled. */
    public final boolean perMessageDeflate;
    /** Client window size in bits, or null if not given. */
    public final Integer clientMaxWindowBits;
    /** Whether the client does not reuse compression context across messages. */
    public final boolean clientNoContextTakeover;
    /** Server window size in bits, or null if not given. */
    public final Integer serverMaxWindowBits;
    /** Whether the server does not reuse compression context across messages. */
    public final boolean serverNoContextTakeover;
    /** True if unrecognized extension parameters were present. */
    public final boolean unknownValues;

    public WebSocketExtensions(boolean z, Integer num, boolean z2,
                               Integer num2, boolean z3, boolean z4) {
        this.perMessageDeflate = z;
        this.clientMaxWindowBits = num;
        this.clientNoContextTakeover = z2;
        this.serverMaxWindowBits = num2;
        this.serverNoContextTakeover = z3;
        this.unknownValues = z4;
    }

    /**
     * Compares all six fields; the two nullable Integer window sizes go through Equality.equals
     * rather than ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSocketExtensions)) {
            return false;
        }
        WebSocketExtensions webSocketExtensions = (WebSocketExtensions) obj;
        if (this.perMessageDeflate != webSocketExtensions.perMessageDeflate ||
                !Equality.equals(this.clientMaxWindowBits, webSocketExtensions.clientMaxWindowBits) ||
                this.clientNoContextTakeover != webSocketExtensions.clientNoContextTakeover ||
                !Equality.equals(this.serverMaxWindowBits, webSocketExtensions.serverMaxWindowBits) ||
                this.serverNoContextTakeover != webSocketExtensions.serverNoContextTakeover ||
                this.unknownValues != webSocketExtensions.unknownValues) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier chain over all fields, in field order, so it stays consistent
     * with equals. Booleans add 1 or 0 and null window sizes add 0. For example, all false with
     * both sizes null hashes to 0. With only perMessageDeflate true, the result is 31^5 =
     * 28629151.
     */
    public final int hashCode() {
        int i3 = this.perMessageDeflate ? 1 : 0;
        int iHashCode = ((i3 * 31) +
                (this.clientMaxWindowBits == null ? 0 : this.clientMaxWindowBits.hashCode())) * 31;
        int i5 = this.clientNoContextTakeover ? 1 : 0;
        int iHashCode2 = ((iHashCode + i5) * 31) +
                (this.serverMaxWindowBits != null ? this.serverMaxWindowBits.hashCode() : 0);
        int i6 = (iHashCode2 * 31) + (this.serverNoContextTakeover ? 1 : 0);
        return (i6 * 31) + (this.unknownValues ? 1 : 0);
    }

    public final String toString() {
        return "WebSocketExtensions(perMessageDeflate=" + this.perMessageDeflate +
                ", clientMaxWindowBits=" + this.clientMaxWindowBits +
                ", clientNoContextTakeover=" + this.clientNoContextTakeover +
                ", serverMaxWindowBits=" + this.serverMaxWindowBits +
                ", serverNoContextTakeover=" + this.serverNoContextTakeover +
                ", unknownValues=" + this.unknownValues + ")";
    }
}
