package unnamed;

import android.content.Context;

/** The display density of a context. */
public interface ae1 {
    float e(Context context);
}
