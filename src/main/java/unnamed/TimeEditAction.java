package unnamed;

/**
 * A time row's tap in the trigger options panel (UsagePanelContent): opens the panel's time sheet on the row's time, and
 * the time picked goes into the trigger, which goes to onAction. Kinds 1 and 2 are an interval's start and end, 3 and 0 a
 * reset's night window start and end.
 */
public final class TimeEditAction implements Provider2 {
    public final Trigger trigger;
    public final Mapper2 onAction;
    public final MutableState timeState;
    public final MutableState pickState;
    public final int kind;

    public TimeEditAction(Trigger trigger, Mapper2 onAction, MutableState timeState, MutableState pickState, int kind) {
        this.trigger = trigger;
        this.onAction = onAction;
        this.timeState = timeState;
        this.pickState = pickState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        NavigationAction sheet = new NavigationAction(timeState, pickState);
        switch (kind) {
            case 1: {
                EveryItem every = (EveryItem) trigger;
                return sheet.open(every.from, time -> onAction.map(new EveryItem(every.hours, (String) time, every.to, every.days)));
            }
            case 2: {
                EveryItem every = (EveryItem) trigger;
                return sheet.open(every.to, time -> onAction.map(new EveryItem(every.hours, every.from, (String) time, every.days)));
            }
            case 3: {
                ResetState reset = (ResetState) trigger;
                return sheet.open(reset.from, time -> onAction.map(new ResetState(reset.window, (String) time, reset.to, reset.afterLimit)));
            }
            default: {
                ResetState reset = (ResetState) trigger;
                return sheet.open(reset.to, time -> onAction.map(new ResetState(reset.window, reset.from, (String) time, reset.afterLimit)));
            }
        }
    }
}
