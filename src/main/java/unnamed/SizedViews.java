package unnamed;

import android.util.SizeF;
import android.widget.RemoteViews;
import java.util.Map;

/** The widgets' views for Android 12 and up, where one RemoteViews holds a layout per size. */
public final class SizedViews {
    private SizedViews() {
    }

    /** One RemoteViews that the launcher shows in the layout of the size nearest the widget's. */
    public static RemoteViews buildSizeMap(Map<SizeF, RemoteViews> views) {
        return new RemoteViews(views);
    }
}
