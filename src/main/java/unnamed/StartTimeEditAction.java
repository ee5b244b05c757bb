package unnamed;

/**
 * The "first at" row's tap of an interval that runs around the clock (UsagePanelContent, kind 4): opens the panel's time
 * sheet on the first run of the day; the time picked becomes the interval's start (the series runs every few hours through
 * it, so its first run follows from it).
 */
public final class StartTimeEditAction implements Provider2 {
    public final String firstTime;
    public final Mapper2 onAction;
    public final Trigger trigger;
    public final MutableState timeState;
    public final MutableState pickState;
    public final int kind;

    public StartTimeEditAction(String firstTime, Mapper2 onAction, Trigger trigger, MutableState timeState, MutableState pickState, int kind) {
        this.firstTime = firstTime;
        this.onAction = onAction;
        this.trigger = trigger;
        this.timeState = timeState;
        this.pickState = pickState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        EveryItem every = (EveryItem) trigger;
        return new NavigationAction(timeState, pickState).open(firstTime,
                time -> onAction.map(new EveryItem(every.hours, (String) time, every.to, every.days)));
    }
}
