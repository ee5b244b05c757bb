package unnamed;

/** Whether a filter accepts a subject (SwitchTask 11). */
public final class FilterMatcher {
    private FilterMatcher() {
    }

    public static boolean matches(ItemFilter filter, FilterSubject subject) {
        return filter.accepts(subject);
    }
}
