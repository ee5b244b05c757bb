package unnamed;

import android.view.View;

/** The composition's window insets: the holder of the view that hosts it. */
public final class InsetsAccess {
    public static InsetsHolder current(Composer composer) {
        View view = (View) composer.consume(CompositionLocals.LocalView);
        synchronized (InsetsHolder.viewMap) {
            InsetsHolder holder = (InsetsHolder) InsetsHolder.viewMap.get(view);
            if (holder == null) {
                holder = new InsetsHolder(view);
                InsetsHolder.viewMap.put(view, holder);
            }
            return holder;
        }
    }
}
