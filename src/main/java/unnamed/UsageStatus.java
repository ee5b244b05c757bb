/*
 * Immutable record of one status: connection state, usage windows, counts, rows, a pending ask,
 * account and agent details, and another agent's usage. withExpired derives an updated instance by
 * clearing whatever has run out, going through copy, whose keep bits decide which fields come from
 * the source. equals and hashCode cover all fourteen fields, and toString prints them under the
 * label WidgetModel.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * A paired mac's latest Home-widget status.
 *
 * `leadAgent` defaults to "claude" when it is not given.
 */
public final class UsageStatus {
    /**
     * A UsageWindow built only from zeros and false flags.
     */
    public static final UsageWindow EMPTY_USAGE = new UsageWindow(0.0F, 0.0F, 0L, 0L, false, false, false);
    // Hangul filler code points that render as blank space.
    public static final Set HANGUL_FILLERS = FloatMath.setOf(new Integer[]{4447, 4448, 12644, 65440});
    /**
     * Matches one or more whitespace characters.
     */
    public static final RegexPattern WHITESPACE = new RegexPattern("\\s+");
    public final ConnectionState2 connection;
    public final String macName;
    public final UsageWindow usage;
    public final int working;
    public final int needs;
    public final List rows;
    public final PendingAsk ask;
    /**
     * Zero when the status is built by the defaults constructor.
     */
    public final long updatedAt;
    public final String account;
    public final boolean usingCredits;
    public final String leadAgent;
    public final String codexTrouble;
    public final boolean weekOnly;
    public final OtherAgentUsage other;

    public UsageStatus(ConnectionState2 connection, String macName, UsageWindow usage, int working, int needs, List rows,
            PendingAsk ask, long updatedAt, String account, boolean usingCredits, String leadAgent, String codexTrouble,
            boolean weekOnly, OtherAgentUsage other) {
        this.connection = connection;
        this.macName = macName;
        this.usage = usage;
        this.working = working;
        this.needs = needs;
        this.rows = rows;
        this.ask = ask;
        this.updatedAt = updatedAt;
        this.account = account;
        this.usingCredits = usingCredits;
        this.leadAgent = leadAgent;
        this.codexTrouble = codexTrouble;
        this.weekOnly = weekOnly;
        this.other = other;
    }

    /** Builds a status with a zero `updatedAt`; bits of `defaults` select default values for the later fields. */
    public UsageStatus(ConnectionState2 connection, String macName, UsageWindow usage, int working, int needs, List rows,
            PendingAsk ask, String account, boolean usingCredits, String leadAgent, String codexTrouble,
            boolean weekOnly, OtherAgentUsage other, int defaults) {
        // Bits below 0x100 have no effect here. Example: defaults 0x400 | 0x1000 replaces
        // leadAgent with the default name and weekOnly with false whatever was passed, while
        // account, usingCredits, codexTrouble and other come from the arguments.
        this(connection, macName, usage, working, needs, rows, ask, 0L, (defaults & 0x100) != 0 ? null : account,
                (defaults & 0x200) != 0 ? false : usingCredits,
                (defaults & 0x400) != 0 ? "claude" : leadAgent, (defaults & 0x800) != 0 ? null : codexTrouble,
                (defaults & 0x1000) != 0 ? false : weekOnly,
                (defaults & 0x2000) != 0 ? null : other);
    }

    /** Copies `source`; a set bit in `keep` takes that field from `source` instead of the argument. */
    public static UsageStatus copy(UsageStatus source, ConnectionState2 connection, String macName, UsageWindow usage,
            PendingAsk ask, long updatedAt, OtherAgentUsage other, int keep) {
        // Bit 1 keeps connection, 2 macName, 4 usage, 0x40 ask, 0x80 updatedAt and 0x2000 other; a
        // clear bit takes the argument, null included.
        ConnectionState2 newConnection;
        if ((keep & 1) != 0) {
            newConnection = source.connection;
        } else {
            newConnection = connection;
        }
        String newMacName = (keep & 2) != 0 ? source.macName : macName;
        UsageWindow newUsage;
        if ((keep & 4) != 0) {
            newUsage = source.usage;
        } else {
            newUsage = usage;
        }
        // working, needs, rows, account, usingCredits, leadAgent, codexTrouble and weekOnly always
        // come from source, whatever keep holds.
        int working = source.working;
        int needs = source.needs;
        List rows = source.rows;
        PendingAsk newAsk = (keep & 0x40) != 0 ? source.ask : ask;
        long newUpdatedAt = (keep & 0x80) != 0 ? source.updatedAt : updatedAt;
        String account = source.account;
        boolean usingCredits = source.usingCredits;
        String leadAgent = source.leadAgent;
        String codexTrouble = source.codexTrouble;
        boolean weekOnly = source.weekOnly;
        OtherAgentUsage newOther = (keep & 0x2000) != 0 ? source.other : other;
        return new UsageStatus(newConnection, newMacName, newUsage, working, needs, rows, newAsk, newUpdatedAt,
                account, usingCredits, leadAgent, codexTrouble, weekOnly, newOther);
    }

    /** Clears the usage windows, the ask and the other provider's window whose time has passed by `now`. */
    public final UsageStatus withExpired(long now) {
        UsageWindow usage = this.usage;
        long sessionResetAt = usage.sessionResetAt;
        int sessionExpired;
        // A reset time counts as passed only when it is set, meaning at least 1, and not after
        // now; zero means no reset time and never expires. Example: with now 600, a reset at 500
        // has passed, while 0 or 700 has not.
        if (1L <= sessionResetAt && sessionResetAt <= now) {
            sessionExpired = 1;
        } else {
            sessionExpired = 0;
        }
        long weekResetAt = usage.weekResetAt;
        int weekExpired;
        if (1L <= weekResetAt && weekResetAt <= now) {
            weekExpired = 1;
        } else {
            weekExpired = 0;
        }
        OtherAgentUsage newOther = null;
        UsageWindow newUsage;
        // With neither window expired, the same UsageWindow object is kept, which the identity
        // check at the end depends on.
        if (sessionExpired == 0 && weekExpired == 0) {
            newUsage = usage;
        } else {
            // For an expired window, its percentage, reset time, projected value and cap reset
            // time drop to 0 or null; an unexpired window keeps its values.
            float sessionPercent = sessionExpired != 0 ? 0.0F : usage.sessionPercent;
            float weekPercent = weekExpired == 0 ? usage.weekPercent : 0.0F;
            long newSessionResetAt = sessionExpired != 0 ? 0L : sessionResetAt;
            long newWeekResetAt = weekExpired != 0 ? 0L : weekResetAt;
            // Each flag survives only while its own window is unexpired: the first two follow the
            // session window, the third the week window.
            boolean sessionLimited = usage.sessionKnown && sessionExpired == 0;
            boolean sessionOverage = usage.sessionLimited && sessionExpired == 0;
            boolean weekLimited = usage.weekLimited && weekExpired == 0;
            Float sessionCap = usage.sessionProjected;
            Float newSessionCap = sessionExpired == 0 ? sessionCap : null;
            Float weekCap = usage.weekProjected;
            Float newWeekCap = weekExpired == 0 ? weekCap : null;
            long sessionCapResetAt = sessionExpired != 0 ? 0L : usage.sessionCapResetAt;
            long weekCapResetAt = weekExpired == 0 ? usage.weekCapResetAt : 0L;
            newUsage = new UsageWindow(sessionPercent, weekPercent, newSessionResetAt, newWeekResetAt,
                    sessionLimited, sessionOverage, weekLimited, newSessionCap, newWeekCap, sessionCapResetAt,
                    weekCapResetAt);
        }
        PendingAsk ask = this.ask;
        PendingAsk newAsk;
        // The ask stays whenever the connection is Live, regardless of expiry; otherwise it stays
        // only while now is before expiresAt, so now equal to expiresAt drops it.
        if (ask != null && (this.connection == ConnectionState2.Live || now < ask.expiresAt)) {
            newAsk = ask;
        } else {
            newAsk = null;
        }
        OtherAgentUsage other = this.other;
        if (other != null) {
            long otherResetAt = other.resetAt;
            // An expired entry keeps only agentId and trouble; its other fields become null, 0 and
            // false.
            if (1L <= otherResetAt && otherResetAt <= now) {
                String agentId = other.agentId;
                String trouble = other.trouble;
                newOther = new OtherAgentUsage(agentId, null, 0L, false, trouble);
            } else {
                newOther = other;
            }
        }
        // Usage and ask are compared by identity and other by equality; when nothing changed, this
        // same instance is returned.
        if (newUsage == usage && newAsk == ask && Equality.areEqual(newOther, other)) {
            return this;
        }
        // keep 8123 sets bits 1, 2 and 0x80, so connection, macName and updatedAt stay from this
        // and the 0L passed for updatedAt is ignored. Bits 4, 0x40 and 0x2000 are clear, so the
        // new usage, ask and other are taken. copy reads none of its other set bits.
        return copy(this, null, null, newUsage, newAsk, 0L, newOther, 8123);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UsageStatus)) {
            return false;
        }
        UsageStatus status = (UsageStatus) o;
        // connection is compared by reference, the ints, long and booleans by value, and every
        // other field through Equality.areEqual.
        if (connection != status.connection) {
            return false;
        }
        if (!Equality.areEqual(macName, status.macName)) {
            return false;
        }
        if (!Equality.areEqual(usage, status.usage)) {
            return false;
        }
        if (working != status.working) {
            return false;
        }
        if (needs != status.needs) {
            return false;
        }
        if (!Equality.areEqual(rows, status.rows)) {
            return false;
        }
        if (!Equality.areEqual(ask, status.ask)) {
            return false;
        }
        if (updatedAt != status.updatedAt) {
            return false;
        }
        if (!Equality.areEqual(account, status.account)) {
            return false;
        }
        if (usingCredits != status.usingCredits) {
            return false;
        }
        if (!Equality.areEqual(leadAgent, status.leadAgent)) {
            return false;
        }
        if (!Equality.areEqual(codexTrouble, status.codexTrouble)) {
            return false;
        }
        if (weekOnly != status.weekOnly) {
            return false;
        }
        if (!Equality.areEqual(other, status.other)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, with null references adding 0; the last
        // field, other, is added without a final multiplication.
        int result = connection.hashCode() * 31;
        int absent = 0;
        String macName = this.macName;
        int withMacName = (result + (macName == null ? 0 : macName.hashCode())) * 31;
        int withUsage = (this.usage.hashCode() + withMacName) * 31;
        int withWorking = Helpers.combineHashInt(this.working, withUsage, 31);
        int withNeeds = Helpers.combineHashInt(this.needs, withWorking, 31);
        int withRows = Helpers.combineHashList(this.rows, withNeeds, 31);
        PendingAsk ask = this.ask;
        int withAsk = (withRows + (ask == null ? 0 : ask.hashCode())) * 31;
        int withUpdatedAt = Helpers.combineHashLong(updatedAt, withAsk, 31);
        String account = this.account;
        int withLeadAgent = Helpers.combineHashString(
                Helpers.combineHashBoolean((withUpdatedAt + (account == null ? 0 : account.hashCode())) * 31, 31,
                        usingCredits),
                31, leadAgent);
        String codexTrouble = this.codexTrouble;
        int withWeekOnly = Helpers.combineHashBoolean(
                (withLeadAgent + (codexTrouble == null ? 0 : codexTrouble.hashCode())) * 31, 31, weekOnly);
        OtherAgentUsage other = this.other;
        return withWeekOnly + (other != null ? other.hashCode() : absent);
    }

    @Override
    public final String toString() {
        // The printed label is WidgetModel, not the class name; leadAgent and codexTrouble are
        // appended by a single helper call.
        StringBuilder builder = new StringBuilder("WidgetModel(conn=");
        builder.append(connection);
        builder.append(", macName=");
        builder.append(macName);
        builder.append(", usage=");
        builder.append(usage);
        builder.append(", working=");
        builder.append(working);
        builder.append(", needs=");
        builder.append(needs);
        builder.append(", rows=");
        builder.append(rows);
        builder.append(", ask=");
        builder.append(ask);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(", account=");
        builder.append(account);
        builder.append(", usingCredits=");
        builder.append(usingCredits);
        ComposeUtils.appendFour(builder, ", leadAgent=", leadAgent, ", codexTrouble=", codexTrouble);
        return builder.append(", weekOnly=").append(weekOnly).append(", other=").append(other).append(")")
                .toString();
    }
}
