/*
 * Immutable account status: a state string, provider, plan, an optional usage Limit, reason,
 * display text, timestamps, session id and login state, with status always set from state. The
 * state string drives most logic: isInactiveState checks it against inactiveStates, getActiveLimit
 * and isAllowed weigh it with the limit and a caller-supplied time, describe turns it into a
 * resource string, and cacheKey condenses it with since or with limit and reason. Equality covers
 * all ten constructor fields, and copy follows the same mask convention as the defaulting
 * constructor.
 */
package unnamed;

import java.util.Set;

public final class Account {
    /**
     * State strings counted as inactive; isInactiveState tests membership, and isAllowed returns
     * true for any of them outright.
     */
    public static final Set inactiveStates = FloatMath.setOf(new String[]{"no_credit", "logged_out", "no_subscription", "on_hold"});
    /**
     * With all ten mask bits set (1023) the defaulting constructor gives state "ok", its fixed
     * providerId and null for plan and every other field.
     */
    public static final Account EMPTY = new Account(null, null, null, null, null, null, null, 1023);
    /** The same empty account under the name the demo tour sets it by. */
    public static final Account NONE = EMPTY;
    /** The holder that callers touch before they build an account (as Kotlin's companion); it holds nothing. */
    public static final Object Companion = new Object();
    public final String state;
    /** state, as the usage panel reads the plan's status. */
    public final String status;
    public final String providerId;
    public final String plan;
    public final Limit limit;
    public final String reason;
    public final String text;
    public final Long since;
    public final String sessionId;
    public final Long checkedAt;
    public final LoginState login;

    public Account(String state, String providerId, String plan, Limit limit, String reason, String text, Long since, String sessionId, Long checkedAt, LoginState login) {
        this.state = state;
        this.status = state;
        this.providerId = providerId;
        this.plan = plan;
        this.limit = limit;
        this.reason = reason;
        this.text = text;
        this.since = since;
        this.sessionId = sessionId;
        this.checkedAt = checkedAt;
        this.login = login;
    }

    // Each set bit of mask replaces the matching argument with its default
    public Account(String state, Limit limit, String reason, String text, Long since, String sessionId, Long checkedAt, int mask) {
        // providerId is fixed and login is null whatever the mask. Bit 1 gives state "ok", bit 4
        // picks null over "max" for plan, and bits 8 through 256 null out limit through checkedAt;
        // bits 2 and 512 are not read here.
        this((mask & 1) != 0 ? "ok" : state, "anthropic", (mask & 4) != 0 ? null : "max", (mask & 8) != 0 ? null : limit, (mask & 16) != 0 ? null : reason, (mask & 32) != 0 ? null : text, (mask & 64) != 0 ? null : since, (mask & 128) != 0 ? null : sessionId, (mask & 256) != 0 ? null : checkedAt, null);
    }

    /**
     * What is said of the account (its notice, its row): the computer's text, else the words of the ongoing notification's
     * headline for its inactive state (ActionDispatcher3), the computer's name in the signed-out one.
     */
    public final String describe(android.content.res.Resources resources, String macName) {
        // Any state other than the three checked, including null, "ok" or "no_subscription", falls
        // back to headline_no_plan; macName is passed as the format argument in every case.
        return text != null ? text : resources.getString(Equality.areEqual(state, "logged_out") ? com.pelritra.hypernova.R.string.headline_signed_out
                : Equality.areEqual(state, "on_hold") ? com.pelritra.hypernova.R.string.headline_on_hold
                : Equality.areEqual(state, "no_credit") ? com.pelritra.hypernova.R.string.headline_no_credit : com.pelritra.hypernova.R.string.headline_no_plan, macName);
    }

    public final boolean isInactiveState() {
        return Account.inactiveStates.contains(this.state);
    }

    /** Whether the plan's figures come from this account: a known state that is not one of the inactive ones. */
    public final boolean toStatus() {
        return state != null && !isInactiveState();
    }

    /**
     * Returns the limit only while it still binds: state must be "limited" or "no_credit", and
     * resetsAt must be null or later than now. With resetsAt 1000, now 999 returns the limit and
     * now 1000 returns null.
     */
    public final Limit getActiveLimit(long now) {
        Limit limit = this.limit;
        if (limit != null) {
            String state = this.state;
            if (Equality.areEqual(state, "limited") || Equality.areEqual(state, "no_credit")) {
                Long resetsAt = limit.resetsAt;
                if (resetsAt == null || resetsAt > now) {
                    return limit;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Inactive states return true at once. Otherwise the result is true only when an active limit
     * exists whose window is not "model" and which is not using credits; with no active limit it
     * is false.
     */
    public final boolean isAllowed(long now) {
        if (!isInactiveState()) {
            Limit activeLimit = getActiveLimit(now);
            if (activeLimit == null || activeLimit.window.equals("model") || activeLimit.usingCredits) {
                return false;
            }
        }
        return true;
    }

    /**
     * Unlike inactiveStates, this set of three leaves out "no_credit".
     */
    public final boolean isUnavailable() {
        String str = this.state;
        return Equality.areEqual(str, "logged_out") || Equality.areEqual(str, "no_subscription") || Equality.areEqual(str, "on_hold");
    }

    /**
     * With since set the key is state and since, e.g. "limited:42". Otherwise it joins state,
     * limit window and resetsAt with colons, null parts showing as "null" (e.g.
     * "limited:session:1000"), and passes that builder, a ":" separator and reason to
     * ComposeUtils.appendAndBuild.
     */
    public final String cacheKey() {
        Number since = this.since;
        String state = this.state;
        if (since != null) {
            return state + ":" + since.longValue();
        }
        Limit limit = this.limit;
        String model = limit != null ? limit.window : null;
        Long resetsAt = limit != null ? limit.resetsAt : null;
        return ComposeUtils.appendAndBuild(new StringBuilder().append(state).append(":").append(model).append(":").append(resetsAt), ":", reason);
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the same order as equals with a multiply-by-31 step, counting a null
        // plan through login as 0; status is left out because it always equals state.
        int I1 = Helpers.combineHashString(this.state.hashCode() * 31, 31, this.providerId);
        int zero = 0;
        String str = this.plan;
        int iHashCode = (I1 + (str == null ? 0 : str.hashCode())) * 31;
        Limit l = this.limit;
        int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.reason;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.text;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long l2 = this.since;
        int iHashCode5 = (iHashCode4 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str4 = this.sessionId;
        int iHashCode6 = (iHashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Long l3 = this.checkedAt;
        int iHashCode7 = (iHashCode6 + (l3 == null ? 0 : l3.hashCode())) * 31;
        LoginState loginState = this.login;
        return iHashCode7 + (loginState != null ? loginState.hashCode() : zero);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Account)) {
            return false;
        }
        Account account = (Account) obj;
        return Equality.areEqual(this.state, account.state) && Equality.areEqual(this.providerId, account.providerId) && Equality.areEqual(this.plan, account.plan) && Equality.areEqual(this.limit, account.limit) && Equality.areEqual(this.reason, account.reason) && Equality.areEqual(this.text, account.text) && Equality.areEqual(this.since, account.since) && Equality.areEqual(this.sessionId, account.sessionId) && Equality.areEqual(this.checkedAt, account.checkedAt) && Equality.areEqual(this.login, account.login);
    }

    @Override
    public final String toString() {
        StringBuilder sbStartBuilder = ComposeUtils.startBuilder("Account(state=", this.state, ", providerId=", this.providerId, ", plan=");
        sbStartBuilder.append(this.plan);
        sbStartBuilder.append(", limit=");
        sbStartBuilder.append(this.limit);
        sbStartBuilder.append(", reason=");
        ComposeUtils.appendFour(sbStartBuilder, this.reason, ", text=", this.text, ", since=");
        sbStartBuilder.append(this.since);
        sbStartBuilder.append(", sessionId=");
        sbStartBuilder.append(this.sessionId);
        sbStartBuilder.append(", checkedAt=");
        sbStartBuilder.append(this.checkedAt);
        sbStartBuilder.append(", login=");
        sbStartBuilder.append(this.login);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }

    /**
     * Copies every field from account except three chosen by mask: bit 4 keeps the account's plan,
     * bit 256 its checkedAt and bit 512 its login. A clear bit takes the argument instead, even
     * when it is null.
     */
    public static Account copy(Account account, String plan, Long checkedAt, LoginState login, int mask) {
        String str2 = account.state;
        String str3 = account.providerId;
        String str4 = (mask & 4) != 0 ? account.plan : plan;
        Limit limit = account.limit;
        String str5 = account.reason;
        String str6 = account.text;
        Long since = account.since;
        String str7 = account.sessionId;
        Long l4 = (mask & 256) != 0 ? account.checkedAt : checkedAt;
        LoginState loginState = (mask & 512) != 0 ? account.login : login;
        return new Account(str2, str3, str4, limit, str5, str6, since, str7, l4, loginState);
    }
}
