package unnamed;

import java.time.LocalDate;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Whether the generated day of that date was active, for counting the demo stats' streak. */
public final class StreakPredicate implements Function1 {
    public final int kind;
    public final List days;

    public StreakPredicate(int kind, List days) {
        this.kind = kind;
        this.days = days;
    }

    @Override
    public Object invoke(Object date) {
        for (Object day : days) {
            if (((DayActivity) day).date.equals((LocalDate) date)) {
                return ((DayActivity) day).wallMs > 0L;
            }
        }
        return Boolean.FALSE;
    }
}
