package unnamed;

import android.view.View;

/** A text editor's host: a is the view input connections are made for. */
public class f73 {
    public View a;
}
