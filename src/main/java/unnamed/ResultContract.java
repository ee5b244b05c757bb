package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * What a result launcher asks for and how its answer reads. Kind 3, the one the app makes (MainActivity
 * and TailscaleHelpers), asks for one runtime permission and reads the answer as a Boolean grant.
 */
public final class ResultContract {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public final Intent createIntent(Context context, Object input) {
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{(String) input});
    }

    /** Granted only when the request finished and the system answered with a grant. */
    public final Object parseResult(int resultCode, Intent data) {
        if (data == null || resultCode != -1) return Boolean.FALSE;
        int[] grantResults = data.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        if (grantResults == null) return Boolean.FALSE;
        for (int grant : grantResults) {
            if (grant == 0) return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
