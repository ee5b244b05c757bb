/*
 * Holds one WindowInsetsImpl chosen by the running SDK level and forwards equality and hashing to
 * it. Instances come either from wrapping platform insets, where wrap also fills in root-view data
 * for attached views, or from copying another instance, which picks an implementation matching
 * both the SDK level and the source's implementation class. EMPTY is fixed once at class load by
 * the same kind of SDK checks.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/** Wraps platform window insets in the implementation matching the running SDK. */
public final class InsetsCompat {
    public static InsetsCompat EMPTY;
    public final WindowInsetsImpl impl;

    static {
        // Levels 34 and up, 30 to 33, and older levels each get their own consumed constant.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 34) {
            EMPTY = ApiWindowInsets2.CONSUMED_34;
        } else if (sdk >= 30) {
            EMPTY = InsetsImpl30.CONSUMED_30;
        } else {
            EMPTY = WindowInsetsImpl.CONSUMED;
        }
    }

    /**
     * Levels 35 and up, 34, 31 to 33, 30, and below 30 map to five implementations; the first
     * matching test returns.
     */
    public InsetsCompat(WindowInsets windowInsets) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            impl = new BoundingRectsCutout(this, windowInsets);
            return;
        }
        if (sdk >= 34) {
            impl = new ApiWindowInsets2(this, windowInsets);
            return;
        }
        if (sdk >= 31) {
            impl = new InsetsImpl31(this, windowInsets);
            return;
        }
        if (sdk >= 30) {
            impl = new InsetsImpl30(this, windowInsets);
            return;
        }
        impl = new ApiWindowInsets(this, windowInsets);
    }

    /**
     * Each test needs both the SDK level and the source's class, and the chain runs from newer to
     * older classes, so the first match wins; the source's copyWindowData then fills this copy. A
     * null source yields a bare WindowInsetsImpl with nothing copied.
     */
    public InsetsCompat(InsetsCompat source) {
        if (source != null) {
            WindowInsetsImpl insetsImpl = source.impl;
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35 && insetsImpl instanceof BoundingRectsCutout) {
                this.impl = new BoundingRectsCutout(this, (BoundingRectsCutout) insetsImpl);
            } else if (sdk >= 34 && insetsImpl instanceof ApiWindowInsets2) {
                this.impl = new ApiWindowInsets2(this, (ApiWindowInsets2) insetsImpl);
            } else if (sdk >= 31 && insetsImpl instanceof InsetsImpl31) {
                this.impl = new InsetsImpl31(this, (InsetsImpl31) insetsImpl);
            } else if (sdk >= 30 && insetsImpl instanceof InsetsImpl30) {
                this.impl = new InsetsImpl30(this, (InsetsImpl30) insetsImpl);
            } else if (insetsImpl instanceof ApiWindowInsets) {
                this.impl = new ApiWindowInsets(this, (ApiWindowInsets) insetsImpl);
            } else if (insetsImpl instanceof CutoutWindowInsets) {
                this.impl = new CutoutWindowInsets(this, (CutoutWindowInsets) insetsImpl);
            } else if (insetsImpl instanceof InsetsImpl21) {
                this.impl = new InsetsImpl21(this, (InsetsImpl21) insetsImpl);
            } else if (insetsImpl instanceof InsetsImpl20) {
                this.impl = new InsetsImpl20(this, (InsetsImpl20) insetsImpl);
            } else {
                this.impl = new WindowInsetsImpl(this);
            }
            insetsImpl.copyWindowData(this);
            return;
        }
        this.impl = new WindowInsetsImpl(this);
    }

    /** Shrinks each side of `insets` by the given amounts, never below zero. */
    public static InsetBox subtractInsets(InsetBox insets, int left, int top, int right, int bottom) {
        // Example: (10, 20, 0, 5) minus (4, 30, 0, 0) gives (6, 0, 0, 5). A negative amount
        // enlarges a side. When no side changes, the same InsetBox is returned instead of a new
        // one.
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        if (newLeft == insets.left && newTop == insets.top && newRight == insets.right
                && newBottom == insets.bottom) {
            return insets;
        }
        return InsetBox.of(newLeft, newTop, newRight, newBottom);
    }

    /** Wraps `insets`, adding root data from `view` when it is attached to a window. */
    public static InsetsCompat wrap(WindowInsets insets, View view) {
        // A null insets argument throws NullPointerException here. The root-data steps run only
        // for a view attached to a window; otherwise the plain wrapper is returned.
        InsetsCompat wrapped = new InsetsCompat(Objects.requireNonNull(insets));
        if (view != null && view.isAttachedToWindow()) {
            int ready = ViewCompatSupport.READY;
            InsetsCompat rootInsets = RootInsetsReader.getRootWindowInsets(view);
            WindowInsetsImpl wrappedImpl = wrapped.impl;
            wrappedImpl.setRootWindowInsets(rootInsets);
            View rootView = view.getRootView();
            wrappedImpl.copyRootViewBounds(rootView);
            wrappedImpl.setRootView(rootView);
            wrappedImpl.applyInsetTypes();
            wrappedImpl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return wrapped;
    }

    /**
     * Only an InsetsImpl20 implementation, or a subclass of it, yields platform insets; any other
     * implementation gives null.
     */
    public final WindowInsets toWindowInsets() {
        WindowInsetsImpl impl = this.impl;
        if (impl instanceof InsetsImpl20) {
            return ((InsetsImpl20) impl).platformInsets;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsCompat)) {
            return false;
        }
        InsetsCompat o = (InsetsCompat) other;
        // Equality, like hashCode below, depends only on the implementation objects, so two
        // wrappers are equal exactly when their implementations are.
        return Objects.equals(impl, o.impl);
    }

    @Override
    public final int hashCode() {
        WindowInsetsImpl impl = this.impl;
        if (impl == null) {
            return 0;
        }
        return impl.hashCode();
    }
}
