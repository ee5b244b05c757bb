package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.List;
import java.util.Locale;

/* Sky panel composable and the label formatting it uses. */
public abstract class SkyStatusUi {

    public static final float[] stops = new float[]{0.4f, 0.65f, 1.0f, 1.0f};

    /**
     * Ordinals 0 and 1 pick a plural by visibleAgentCount, and ordinal 2 formats lastSyncMs. The
     * value is divided straight by 1000, so it is read as an elapsed duration, not a timestamp.
     */
    public static final String formatStatus(Resources resources, AgentStatus2 state, int visibleAgentCount, long lastSyncMs) {
        resources.getClass();
        state.getClass();
        switch (state.ordinal()) {
            case 0:
                String quantityString = resources.getQuantityString(R.plurals.sky_needs_you, visibleAgentCount,
                        Integer.valueOf(visibleAgentCount));
                quantityString.getClass();
                return quantityString;
            case 1:
                String quantityString2 = resources.getQuantityString(R.plurals.sky_working, visibleAgentCount,
                        Integer.valueOf(visibleAgentCount));
                quantityString2.getClass();
                return quantityString2;
            case 2:
                // Anything under 45 s, including negative values, reads as just now. Minutes are
                // floored but at least 1: 50_000 ms is 50 s and shows 1 minute. Hours and days are
                // floored: 7_200_000 ms shows 2 hours and 90_000_000 ms shows 1 day.
                long secondsAgo = lastSyncMs / 1000;
                String string = secondsAgo < 45 ? resources.getString(R.string.sky_just_now)
                        : secondsAgo < 3600 ? resources.getString(R.string.sky_ago,
                        resources.getString(R.string.ago_minutes, Long.valueOf(Math.max(1L, secondsAgo / 60))))
                        : secondsAgo < 86400 ? resources.getString(R.string.sky_ago,
                                resources.getString(R.string.ago_hours, Long.valueOf(secondsAgo / 3600)))
                        : resources.getString(R.string.sky_ago,
                                resources.getString(R.string.ago_days, Long.valueOf(secondsAgo / 86400)));
                string.getClass();
                return string;
            default:
                Unreachable.fail();
                return null;
        }
    }

    /**
     * Shows a remaining time in five bands: seconds, minutes with seconds, minutes, hours with
     * minutes, and days with hours. Zero or negative input shows as 0 seconds.
     */
    public static final String formatDuration(Resources resources, long resetEpochSecondsSafe) {
        resources.getClass();
        // Rounds positive millisecond values up to whole seconds.
        long sec = resetEpochSecondsSafe > 0L ? (resetEpochSecondsSafe - 0L + 999) / 1000 : 0L;
        // 1 ms rounds to 1 s, while 59_001 ms rounds to 60 s and so already lands in the next
        // band.
        if (sec < 60) {
            // Uses the minutes-and-seconds format with minutes fixed at 0.
            String string = resources.getString(R.string.dur_s, 0, sec);
            string.getClass();
            return string;
        }
        if (sec < 600) {
            // 125 s shows as 2 and 5.
            String string = resources.getString(R.string.dur_s, sec / 60, sec % 60);
            string.getClass();
            return string;
        }
        if (sec < 3600) {
            // Seconds are dropped from 10 minutes on, so 1_799 s shows as 29.
            String string = resources.getString(R.string.dur_m, sec / 60);
            string.getClass();
            return string;
        }
        if (sec < 86400) {
            // 5_400 s shows as 1 and 30.
            String string = resources.getString(R.string.dur_hm, sec / 3600, sec % 3600 / 60);
            string.getClass();
            return string;
        }
        // 90_000 s shows as 1 and 1. Days have no upper cap.
        String string = resources.getString(R.string.dur_dh, sec / 86400, sec % 86400 / 3600);
        string.getClass();
        return string;
    }

}
