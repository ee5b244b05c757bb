package unnamed;

import android.content.res.Resources;

/**
 * The chat screens' names for pieces that stand elsewhere: a caption line (ChangesViewKt.Caption),
 * an elapsed time (SkyStatusUi.formatDuration, from milliseconds) and the text style of a message's
 * body.
 */
public final class ChatComposables {
    public static final TextStyle2 bodyTextStyle = Typography.body;

    private ChatComposables() {
    }

    public static void Caption(String line, Composer $composer, int $changed) {
        ChangesViewKt.Caption(line, $composer, $changed);
    }

    public static String formatElapsed(Resources resources, long elapsedMs) {
        return SkyStatusUi.formatDuration(resources, elapsedMs);
    }
}
