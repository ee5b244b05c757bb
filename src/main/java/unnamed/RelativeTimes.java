package unnamed;

/** A moment relative to now ("5 minutes ago"), as Android words it, for the recent projects' rows. */
public final class RelativeTimes {
    private RelativeTimes() {
    }

    public static String relativeTime(long time, long now, Composer composer) {
        return android.text.format.DateUtils.getRelativeTimeSpanString(time, now, android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
