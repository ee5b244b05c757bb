package unnamed;

import android.content.res.Resources;

/**
 * The text of the notice that the computer is about to sleep (NodeStateHandler 4, a MacSleepSoonEvent): the awake
 * screen's message for the time left and the reason (ByteStreamsKt.buildAwakeMessage), then the event's detail and hint
 * when it carries them, one per line.
 */
public final class SleepText {
    private SleepText() {
    }

    public static String buildApprovalText(Resources resources, long at, String reason, Integer batteryLevel, String detail, String hint) {
        long seconds = Math.max(0L, (at - System.currentTimeMillis()) / 1000L);
        StringBuilder text = new StringBuilder(ByteStreamsKt.buildAwakeMessage(resources, seconds, reason, batteryLevel, false, null));
        for (String line : new String[]{detail, hint}) {
            if (line != null && !line.isEmpty()) {
                text.append('\n').append(line);
            }
        }
        return text.toString();
    }
}
