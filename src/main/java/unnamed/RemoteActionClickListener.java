/*
 * Menu click listener that fires the PendingIntent of a RemoteAction. On API 34 and later, the
 * intent is sent with basic ActivityOptions passed through
 * ActivityOptionsHelper.allowBackgroundStart. A cancelled intent is only logged under the
 * TextClassification tag. Any other throwable is rethrown unchanged.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {

    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        try {
            final PendingIntent pIntent = action.getActionIntent();
            // The options bundle is built only on API 34+. Older versions take the plain send
            // path.
            if(Build.VERSION.SDK_INT >= 34) {
                try {
                    pIntent.send(ActivityOptionsHelper.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle());
                } catch (PendingIntent.CanceledException e) {
                    Log.e("TextClassification", "error sending pendingIntent: " + pIntent + " error: " + e);
                }
            } else {
                // Below 34 the intent is sent without options; a cancelled intent is logged.
                try {
                    pIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    Log.e("TextClassification", "error sending pendingIntent: " + pIntent + " error: " + e);
                }
            }
            // Returning true reports the click as handled, including when the intent was cancelled
            // and only logged.
            return true;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. The throw keyword here only gives the compiler a
            // terminating statement.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
