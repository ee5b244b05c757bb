/*
 * Callback that hands a received string to ShareActivity.submit for its ShareViewModel. Kind 0
 * passes the string as the second argument, and any other kind passes it as the third, with null
 * in the other slot.
 */
package unnamed;

import com.pelritra.hypernova.ui.share.ShareActivity;

public final class ShareCallback implements Mapper2 {
    public final int kind;
    public final ShareActivity activity;
    public final ShareViewModel target;

    public ShareCallback(ShareActivity activity, ShareViewModel target, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final Object map(Object input) {
        int kind = this.kind;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        ShareViewModel target = this.target;
        ShareActivity activity = this.activity;
        String value = (String) input;
        // Any non-zero kind takes the default branch.
        switch (kind) {
            case 0: {
                int state = ShareActivity.NONE;
                activity.submit(target, value, null);
                return unit;
            }
            default: {
                int state = ShareActivity.NONE;
                activity.submit(target, null, value);
                return unit;
            }
        }
    }
}
