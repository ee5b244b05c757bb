/*
 * Wraps platform WindowInsets and converts its system-gesture, mandatory system-gesture and
 * tappable-element insets into the compat Insets type when asked. Each getter converts on its
 * first call and caches the result in a public field, which starts out null. inset() does not
 * change this object: it asks the platform insets for an inset copy and wraps that in a new
 * InsetsCompat.
 */
package unnamed;

import android.view.WindowInsets;

public class ApiWindowInsets extends CutoutWindowInsets {
    public Insets systemGestureInsets = null;
    public Insets mandatorySystemGestureInsets = null;
    public Insets tappableElementInsets = null;

    public ApiWindowInsets(InsetsCompat insets, ApiWindowInsets source) {
        super(insets, source);
    }

    public ApiWindowInsets(InsetsCompat insets, WindowInsets source) {
        super(insets, source);
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        // A null field means the value has not been converted yet, so the first call pays for the
        // conversion and later calls reuse the cached object.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = Insets.toCompatInsets(platformInsets.getMandatorySystemGestureInsets());
        }

        return this.mandatorySystemGestureInsets;
    }

    @Override
    public Insets getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = Insets.toCompatInsets(platformInsets.getSystemGestureInsets());
        }

        return this.systemGestureInsets;
    }

    @Override
    public Insets getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = Insets.toCompatInsets(platformInsets.getTappableElementInsets());
        }

        return this.tappableElementInsets;
    }

    @Override
    public InsetsCompat inset(int left, int top, int right, int bottom) {
        // The result is a new compat wrapper around the platform's inset copy, with null passed as
        // its second argument, so none of the cached fields here carry over.
        return InsetsCompat.toWindowInsetsCompat(platformInsets.inset(left, top, right, bottom), null);
    }
}
