package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * A back handler of the composition (Objects2.runEffect: the session screen's voice controller
 * pauses the dictation on back while it runs). While it is in the composition it stands in its
 * activity's back callbacks; a back press goes to the last enabled one, else to the activity.
 */
public final class BackEffect {
    public Provider2 onBack;
    public boolean enabled;

    /** The activity a composition's context belongs to, or null outside one. */
    static ComponentActivity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
