package unnamed;

/**
 * The stats screen's saveable states, made on first composition: kind 17 the range, a week unless
 * restored (a week is also what an unknown range reads as); kind 18 the selected day, none.
 */
public final class UsageModelHolder implements Provider2 {
    public final int kind;

    public UsageModelHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return AwakeUiKt.createMutableState(kind == 17 ? ReportPeriod.Week : null);
    }
}
