/*
 * Builds compat insets on top of the platform WindowInsets.Builder. Each setter converts its
 * values with toPlatformInsets and hands them straight to that builder. build wraps the platform
 * result and then copies the inherited insets and rect lists onto the wrapper's impl.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends WindowInsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl() {
        this.builder = new WindowInsets.Builder();
    }

    public WindowInsetsBuilderImpl(final InsetsCompat insetsCompat) {
        super(insetsCompat);
        final WindowInsets windowInsets = insetsCompat.toWindowInsets();
        WindowInsets.Builder builder;
        // A source with no platform insets starts from an empty builder instead of a copy.
        if (windowInsets != null) {
            builder = new WindowInsets.Builder(windowInsets);
        }
        else {
            builder = new WindowInsets.Builder();
        }
        this.builder = builder;
    }

    @Override
    public InsetsCompat build() {
        this.applyPending();
        final InsetsCompat wrap = InsetsCompat.wrap(this.builder.build(), null);
        wrap.impl.setInsets(this.insets);
        // The display cutout is cleared on the wrapper, and only the cutout and bounding rect
        // lists are carried over.
        wrap.impl.setDisplayCutout(null);
        wrap.impl.setCutoutRects(this.cutoutRects);
        wrap.impl.setBoundingRects(this.boundingRects);
        return wrap;
    }

    @Override
    public void setMandatorySystemGestureInsets(final InsetValues insets) {
        this.builder.setMandatorySystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(final InsetValues insets) {
        this.builder.setStableInsets(insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(final InsetValues insets) {
        this.builder.setSystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void setSystemWindowInsets(final InsetValues insets) {
        this.builder.setSystemWindowInsets(insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(final InsetValues insets) {
        this.builder.setTappableElementInsets(insets.toPlatformInsets());
    }
}
