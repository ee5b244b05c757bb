/*
 * Carries one connection report made of state, problem, retryAt, retrying, tried and failedOver,
 * with value equality, hashing and text over those six fields. status always mirrors state,
 * because every constructor passes through the first one. The mutable service and platform pair is
 * set only by the two-argument constructor, which leaves the six fields null or false.
 */
package unnamed;

public final class Link {
    public final ConnectionState state;
    public final ConnectionErrorKind problem;
    public final Long retryAt;
    public final boolean retrying;
    public final NetworkInfo tried;
    public final RouteType failedOver;
    /** state under the name the settings home reads it by (HomeContentLambda: connecting, offline or another state). */
    public final ConnectionState status;
    /** Under the same name, a text field's input session (StepRunner 4): the input service and the platform input it is open on. */
    public SlotHolder service;
    public Attacher platform;

    public Link(ConnectionState state, ConnectionErrorKind problem, Long retryAt, boolean retrying, NetworkInfo tried, RouteType failedOver) {
        this.state = state;
        this.status = state;
        this.problem = problem;
        this.retryAt = retryAt;
        this.retrying = retrying;
        this.tried = tried;
        this.failedOver = failedOver;
    }

    /**
     * Bits of mask null out fields: 2 clears problem, 4 clears retryAt, 16 clears tried and 32
     * clears failedOver, and retrying is always false. Example: mask 6 keeps tried and failedOver
     * but nulls problem and retryAt.
     */
    public Link(ConnectionState connectionState, ConnectionErrorKind problem, Long retryAt, NetworkInfo tried, RouteType failedOver, int mask) {
        this(connectionState,
                (mask & 2) != 0 ? null : problem,
                (mask & 4) != 0 ? null : retryAt,
                false,
                (mask & 16) != 0 ? null : tried,
                (mask & 32) != 0 ? null : failedOver);
    }

    public Link(SlotHolder service, Attacher platform) {
        this(null, null, null, false, null, null);
        this.service = service;
        this.platform = platform;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Link)) return false;

        Link o = (Link) obj;

        // state, problem and failedOver are compared by reference, and retryAt and tried through
        // Equality.areEqual. status, service and platform take no part.
        if (this.state != o.state) return false;
        if (this.problem != o.problem) return false;
        if (!Equality.areEqual(this.retryAt, o.retryAt)) return false;
        if (this.retrying != o.retrying) return false;
        if (!Equality.areEqual(this.tried, o.tried)) return false;
        return this.failedOver == o.failedOver;
    }

    @Override
    public final int hashCode() {
        // state is dereferenced first, so hashCode needs a non-null state. Each later field is
        // added after multiplying by 31, with null counting as 0, and retrying goes through
        // Helpers.combineHashBoolean.
        int result = 31 * this.state.hashCode();
        ConnectionErrorKind problem = this.problem;

        int iHashCode = result + (problem == null ? 0 : problem.hashCode());
        int iHashCode2 = 31 * iHashCode;
        Long l = this.retryAt;

        int i = (iHashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        int i3 = Helpers.combineHashBoolean(i, 31, this.retrying);
        NetworkInfo tried = this.tried;
        int iHashCode3 = (i3 + (tried == null ? 0 : tried.hashCode())) * 31;
        RouteType routeType = this.failedOver;

        return iHashCode3 + (routeType != null ? routeType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Link(state=" + this.state + ", problem=" + this.problem + ", retryAt=" + this.retryAt + ", retrying=" + this.retrying + ", tried=" + this.tried + ", failedOver=" + this.failedOver + ")";
    }
}
