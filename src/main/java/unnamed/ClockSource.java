package unnamed;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

/** The clock a VoiceSession times its phases with: milliseconds since boot, which no clock change moves. */
public final class ClockSource implements Function0<Long> {
    public static final ClockSource INSTANCE = new ClockSource();

    private ClockSource() {
    }

    @Override
    public Long invoke() {
        return SystemClock.elapsedRealtime();
    }
}
