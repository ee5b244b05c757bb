package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** An interop view holder as a layout node's draw step reads it: g the view it holds, D true while the view is drawn. */
public abstract class wb extends ViewGroup {
    public View g;
    public boolean D;

    protected wb(Context context) {
        super(context);
    }
}
