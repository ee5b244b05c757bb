package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Finds the bounds of an activity's window (ChatRepository's variants by API level). */
public interface dc0 {
    Rect c(Activity activity);
}
