package unnamed;

import android.content.Context;

/** An interop view holder under the short name its draw step casts it to (ViewWrapper is one). */
public abstract class yg3 extends wb {
    protected yg3(Context context) {
        super(context);
    }
}
