package unnamed;

/** A provider account's balance as a key check reports it: credit left, spent, requests made, the request limit, when it was read and when it resets. */
public final class Balance {
    public final Double remaining;
    public final Double spent;
    public final int requests;
    public final Integer requestLimit;
    public final long checkedAt;
    public final Long resetsAt;

    public Balance(Double remaining, Double spent, int requests, Integer requestLimit, long checkedAt, Long resetsAt) {
        this.remaining = remaining;
        this.spent = spent;
        this.requests = requests;
        this.requestLimit = requestLimit;
        this.checkedAt = checkedAt;
        this.resetsAt = resetsAt;
    }
}
