package unnamed;

import android.content.Context;

/** The activity's context while it is created, null once it is destroyed. */
public final class ContextHolder {
    public Context context;
}
