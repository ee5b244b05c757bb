package unnamed;

import android.os.Bundle;
import android.util.SizeF;
import java.util.List;

/** The sizes a launcher reports for a widget (Android 13 and up read them typed). */
public final class SizeParser {
    private SizeParser() {
    }

    public static List<SizeF> parseSizes(Bundle options) {
        return options.getParcelableArrayList("appWidgetSizes", SizeF.class);
    }
}
