package unnamed;

import java.util.List;

/**
 * A change made in a trigger's editor (UsagePanelContent): the trigger with the value picked hands on to onAction.
 * The kind says which field: 3 an interval's hours, 4 a limit's window, 5 and 6 a session event's source and its delay,
 * 7 a battery level, 8 whether an interval runs around the clock (off, it ends at 19:00 as a new interval does when it
 * starts before then), 9 an interval's days, 10 and 11 a reset's window and whether it waits for the limit, 12 a reset's
 * overnight window (on, from 22:00 to 07:00; off, none).
 */
public final class EditAction implements Mapper2 {
    public final Mapper2 onAction;
    public final Trigger trigger;
    public final int kind;

    public EditAction(Mapper2 onAction, Trigger trigger, int kind) {
        this.onAction = onAction;
        this.trigger = trigger;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        onAction.map(edited(value));
        return kotlin.Unit.INSTANCE;
    }

    private Trigger edited(Object value) {
        switch (kind) {
            case 3: {
                EveryItem every = (EveryItem) trigger;
                return new EveryItem(((Number) value).intValue(), every.from, every.to, every.days);
            }
            case 4:
                return new WindowLimit((String) value);
            case 5: {
                SessionEvent session = (SessionEvent) trigger;
                return new SessionEvent(session.event, session.projectPath, (String) value, session.after);
            }
            case 6: {
                SessionEvent session = (SessionEvent) trigger;
                return new SessionEvent(session.event, session.projectPath, session.from, (Integer) value);
            }
            case 7:
                return new BatteryItem(((Number) value).intValue());
            case 8: {
                EveryItem every = (EveryItem) trigger;
                String end = (Boolean) value || every.from.compareTo("19:00") >= 0 ? null : "19:00";
                return new EveryItem(every.hours, every.from, end, every.days);
            }
            case 9: {
                EveryItem every = (EveryItem) trigger;
                return new EveryItem(every.hours, every.from, every.to, (List<Integer>) value);
            }
            case 10: {
                ResetState reset = (ResetState) trigger;
                return new ResetState((String) value, reset.from, reset.to, reset.afterLimit);
            }
            case 11: {
                ResetState reset = (ResetState) trigger;
                return new ResetState(reset.window, reset.from, reset.to, (Boolean) value);
            }
            case 12: {
                ResetState reset = (ResetState) trigger;
                boolean overnight = (Boolean) value;
                return new ResetState(reset.window, overnight ? "22:00" : null, overnight ? "07:00" : null, reset.afterLimit);
            }
            default:
                throw new IllegalStateException("EditAction kind " + kind);
        }
    }
}
