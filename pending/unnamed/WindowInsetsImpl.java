/*
 * Holds one InsetsCompat and answers every insets query with a fixed default. The window, layout
 * and dispatch getters hand back that held value. The insets getters give Insets.NONE, the rect
 * getters an empty list, the cutout null, and the flags false except isVisible. The setters and
 * view hooks do nothing. A shared CONSUMED value is built once at class load: a builder is chosen
 * by SDK level, and its result is walked through the impl getters. Equality and hashing are
 * computed from the getters, not from the held value.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.core.graphics.Insets;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsImpl {
    /**
     * Assigned once in the static block below; withInsets returns this same object for any four
     * arguments.
     */
    public static final InsetsCompat CONSUMED;

    public WindowInsetsImpl(final InsetsCompat insets) {
        impl = insets;
    }

    public void copyFrom(InsetsCompat insets) {
    }

    public InsetsCompat getWindowInsets() {
        return impl;
    }

    public InsetsCompat getInsetsForLayout() {
        return impl;
    }

    public void onViewAttached(View view) {
    }

    public void onViewDetached(View view) {
    }

    public InsetsCompat getInsetsForDispatch() {
        return impl;
    }

    public void copyWindowData(InsetsCompat insets) {
    }

    public void reset() {
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public DisplayCutoutWrapper getDisplayCutout() {
        return null;
    }

    public InsetsCompat withInsets(final int left, final int top, final int right, final int bottom) {
        // The arguments are ignored, so withInsets(0, 0, 0, 0) and withInsets(10, 20, 30, 40) both
        // give CONSUMED.
        return CONSUMED;
    }

    public boolean isVisible(final int type) {
        return true;
    }

    public Insets getInsets(final int typeMask) {
        return Insets.NONE;
    }

    public Insets getMaxImeInsets(int typeMask) {
        // Bit 8 is the IME type, whose maximum insets cannot be queried here
        if ((typeMask & 8) == 0) {
            return Insets.NONE;
        }
        Logger2.warn("Unable to query the maximum insets for IME");
        // A mask with bit 8 set yields null rather than Insets.NONE, so callers passing the IME
        // bit must handle null; a mask of 7 takes the branch above and gets Insets.NONE.
        return null;
    }

    public Insets getSystemInsets() {
        return Insets.NONE;
    }

    public Insets getSystemGestureInsets() {
        // The gesture, mandatory-gesture and tappable getters all delegate to getSystemInsets, so
        // they always return the same value it does.
        return getSystemInsets();
    }

    public Insets getMandatorySystemGestureInsets() {
        return getSystemInsets();
    }

    public Insets getTappableElementInsets() {
        return getSystemInsets();
    }

    public Insets getStableInsets() {
        return Insets.NONE;
    }

    public void setVisibility(int typeMask) {
    }

    public void setInsets(Insets[] typeInsetsMap) {
    }

    public void setDisplayCutout(PlatformDisplayCutout cutout) {
    }

    public void setBoundingRects(final Rect[][] rects) {
    }

    public List<Rect> getBoundingRects(final int displayShape) {
        return Collections.emptyList();
    }

    public void setCutoutRects(final Rect[][] rects) {
    }

    public List<Rect> getTouchableRects(final int type) {
        return Collections.emptyList();
    }

    public void setStableInsets(final Insets stableInsets) {
    }

    public void setRootWindowInsets(final InsetsCompat rootInsets) {
    }

    public void copyRootViewBounds(final View rootView) {
    }

    public void setRootView(final View rootView) {
    }

    public void setSystemUiVisibility(final int visibility) {
    }

    public void applyInsetTypes() {
    }

    /** setRootView under the name WindowInsetsHelper gives it. */
    public final void attachRootView(final View rootView) {
        setRootView(rootView);
    }

    /** applyInsetTypes under the name WindowInsetsHelper gives it: the root data is in place. */
    public final void markReady() {
        applyInsetTypes();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof lets any subclass instance compare equal to this one when its getter results
        // match.
        if (!(o instanceof WindowInsetsImpl)) {
            return false;
        }
        final WindowInsetsImpl other = (WindowInsetsImpl) o;
        // The held impl is not compared, so two instances wrapping different InsetsCompat values
        // are equal whenever these five getter results agree.
        return isConsumed() == other.isConsumed() && isRound() == other.isRound()
                && Objects.equals(getSystemInsets(), other.getSystemInsets())
                && Objects.equals(getStableInsets(), other.getStableInsets())
                && Objects.equals(getDisplayCutout(), other.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        // Uses the same five getters as equals, so equal instances produce equal hash codes.
        return Objects.hash(isConsumed(), isRound(), getSystemInsets(), getStableInsets(), getDisplayCutout());
    }

    /**
     * Final and set only by the constructor; getWindowInsets, getInsetsForLayout and
     * getInsetsForDispatch return it as is.
     */
    public final InsetsCompat impl;

    static {
        final int version = Build.VERSION.SDK_INT;
        InsetsCompat.BuilderI b;
        // The tests run from the highest level down and the first match wins; for example, SDK 33
        // fails the 34 check and takes WrappedError at 31, and anything below 30 takes
        // WindowInsetsBuilderImpl.
        if (version >= 36) {
            b = new FallbackState();
        } else if (version >= 35) {
            b = new ListenerBase();
        } else if (version >= 34) {
            b = new InsetsApi30Impl();
        } else if (version >= 31) {
            b = new WrappedError();
        } else if (version >= 30) {
            b = new WindowInsetsAdapter();
        } else {
            b = new WindowInsetsBuilderImpl();
        }
        // Builds once with the chosen builder, then follows impl through the window, layout and
        // dispatch getters; in this class each of those returns impl unchanged.
        CONSUMED = b.build().impl.getWindowInsets().impl.getInsetsForLayout().impl.getInsetsForDispatch();
    }
}
