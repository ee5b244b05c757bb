package unnamed;

/**
 * What a time sheet's wheel does with the entry picked (ComposeLambda2's time picker). kind 3: the 24-hour wheel's
 * index is the hour; kind 4: the 12-hour wheel's index (0 is "1", 11 is "12") sets the hour, keeping AM or PM; kind
 * 5: the minute wheel's index is the minute; kind 6: AM/PM (true is PM) moves the hour into that half of the day.
 */
public final class TimeAction implements Mapper2 {
    private final RevisionCounter counter;
    private final int kind;

    public TimeAction(RevisionCounter counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        int hour = counter.current();
        switch (kind) {
            case 4:
                counter.set((((Integer) value) + 1) % 12 + (hour >= 12 ? 12 : 0));
                break;
            case 6:
                counter.set(hour % 12 + ((Boolean) value ? 12 : 0));
                break;
            default:
                counter.set((Integer) value);
                break;
        }
        return UnitSingleton.INSTANCE;
    }
}
