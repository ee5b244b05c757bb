package unnamed;

/**
 * Semantics blocks under their short name; kind 17 is the update card's progress: its description
 * and the fraction on 0..1, of unknown length while the fraction is null.
 */
public final class qt2 implements vs0 {
    public final int kind;
    public final String description;
    public final Float fraction;

    public qt2(int kind, String description, Float fraction) {
        this.kind = kind;
        this.description = description;
        this.fraction = fraction;
    }

    @Override
    public Object j(Object value) {
        Receiver receiver = (Receiver) value;
        ActionDispatcher.setContentDescription(receiver, description);
        ActionDispatcher.setRangeInfo(receiver, fraction != null ? new RangeInfo(fraction, new FloatRange(0.0f, 1.0f), 0)
                : new RangeInfo(0.0f, new FloatRange(0.0f, 0.0f), 0));
        return kotlin.Unit.INSTANCE;
    }
}
