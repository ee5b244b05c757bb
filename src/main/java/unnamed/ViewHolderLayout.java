package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * An interop view holder whose update block runs again after each commit that changes what it reads:
 * defaultMapper (ValueMapper 8) posts the block to the view's handler.
 */
public class ViewHolderLayout extends ViewWrapper {
    public static final ValueMapper defaultMapper = new ValueMapper(8);
    public Function0 updateBlock;

    public ViewHolderLayout(Context context, View view, Runnable resetBlock) {
        super(context, view, resetBlock);
    }
}
