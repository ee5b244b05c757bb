package unnamed;

import android.util.SizeF;
import android.util.TypedValue;
import android.widget.RemoteViews;
import com.pelritra.hypernova.R;
import java.util.Map;

/** The widgets' views for Android 12 and up, where one RemoteViews holds a layout per size. */
public final class SizedViews {
    private SizedViews() {
    }

    /** One RemoteViews that the launcher shows in the layout of the size nearest the widget's. */
    public static RemoteViews buildSizeMap(Map<SizeF, RemoteViews> views) {
        return new RemoteViews(views);
    }

    /** The ask card without its bottom margin, for a widget whose header is hidden. */
    public static void applyTrimmedLayout(RemoteViews card) {
        card.setViewLayoutMargin(R.id.a_root, RemoteViews.MARGIN_BOTTOM, 0f, TypedValue.COMPLEX_UNIT_DIP);
    }

    /** The footer star's width in dp. */
    public static void setContentPadding(RemoteViews views, float dp) {
        views.setViewLayoutWidth(R.id.w_star, dp, TypedValue.COMPLEX_UNIT_DIP);
    }

    /** The footer star's height in dp. */
    public static void setContentMargin(RemoteViews views, float dp) {
        views.setViewLayoutHeight(R.id.w_star, dp, TypedValue.COMPLEX_UNIT_DIP);
    }
}
