package unnamed;

import android.content.Context;

/** The display density (pixels per dp) of a context, from its resources. */
public class DensityProvider {

    public float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
