package unnamed;

import android.view.View;

/**
 * The owners that a composing view hands to its ready-for-composition callback (Continuation2 kind 24):
 * a is the view, d() the lifecycle owner of its view tree.
 */
public final class a40 {
    public final View a;
    private final og1 lifecycleOwner;

    public a40(View view, og1 lifecycleOwner) {
        this.a = view;
        this.lifecycleOwner = lifecycleOwner;
    }

    public og1 d() {
        return lifecycleOwner;
    }
}
