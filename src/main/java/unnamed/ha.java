package unnamed;

import android.view.View;

/** The prefetch scheduler of a host view (ComposeLambdaHolder body 0 keeps it under the view's compose_prefetch_scheduler tag). */
public final class ha implements ea2 {
    public final View view;

    public ha(View view) {
        this.view = view;
    }
}
