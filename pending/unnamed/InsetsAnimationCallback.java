/*
 * Bridges the platform's window-insets animation callbacks to a LayoutCallback. Each platform
 * animation gets one InterpolatorHolder, which lives from its first callback until onEnd. stateFor
 * looks the holder up in stateByAnim and creates and stores it on first sight; onPrepare, onStart,
 * onProgress and onEnd all go through it, so every callback for one animation sees the same
 * holder. onProgress copies each fraction into its holder before passing the holders and wrapped
 * insets to the callback. onStart turns the callback's returned pair of insets back into platform
 * bounds.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    /**
     * Read-only view over runningAnimations, created once together with it, so the callback sees
     * each frame's refreshed contents through the same object.
     */
    public List<InterpolatorHolder> publicAnimations;
    public ArrayList<InterpolatorHolder> runningAnimations;
    public final HashMap<WindowInsetsAnimation, InterpolatorHolder> stateByAnim = new HashMap<>();
    public final LayoutCallback callback;

    public InsetsAnimationCallback(LayoutCallback layoutCallback) {
        super(layoutCallback.type);
        this.callback = layoutCallback;
    }

    public final InterpolatorHolder stateFor(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap<WindowInsetsAnimation, InterpolatorHolder> map = this.stateByAnim;
        InterpolatorHolder interpolatorHolder = map.get(windowInsetsAnimation);
        if (interpolatorHolder == null) {
            // New holders start with zero values; only impl is filled, wrapping the platform
            // animation so its fraction can be pushed in later.
            interpolatorHolder = new InterpolatorHolder(0, null, 0L);
            interpolatorHolder.impl = new InsetsAnimationImpl(windowInsetsAnimation);
            map.put(windowInsetsAnimation, interpolatorHolder);
        }
        return interpolatorHolder;
    }

    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        // The holder reaches the callback before its entry is removed; a callback arriving
        // afterwards for the same animation would get a fresh holder.
        this.callback.onAttach(stateFor(windowInsetsAnimation));
        this.stateByAnim.remove(windowInsetsAnimation);
    }

    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.callback.onDetach(stateFor(windowInsetsAnimation));
    }

    public final WindowInsets onProgress(WindowInsets windowInsets, List<WindowInsetsAnimation> list) {
        // The list is reused across frames: built on the first frame with capacity for that
        // frame's count, then only cleared.
        ArrayList<InterpolatorHolder> arrayList = this.runningAnimations;
        if (arrayList == null) {
            ArrayList<InterpolatorHolder> arrayList2 = new ArrayList<>(list.size());
            this.runningAnimations = arrayList2;
            this.publicAnimations = Collections.unmodifiableList(arrayList2);
        } else {
            arrayList.clear();
        }
        // Walks the platform list from its end, so runningAnimations holds the holders in reverse
        // order; for animations [a, b] the callback receives [b, a].
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimation = list.get(size);
            InterpolatorHolder interpolatorHolder = stateFor(windowInsetsAnimation);
            float fraction = windowInsetsAnimation.getFraction();
            interpolatorHolder.impl.setFraction(fraction);
            this.runningAnimations.add(interpolatorHolder);
        }
        InsetsCompat insetsCompatWrap = InsetsCompat.wrap(windowInsets, null);
        List<InterpolatorHolder> list2 = this.publicAnimations;
        return this.callback.applyInsets(insetsCompatWrap, list2).toWindowInsets();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        InterpolatorHolder interpolatorHolder = stateFor(windowInsetsAnimation);
        TypedRecord typedRecord = new TypedRecord(bounds);
        // The callback must return a TypedRecord whose first and second are InsetsValue objects;
        // they go to createBounds in that order.
        TypedRecord applied = this.callback.applyInsetsState(interpolatorHolder, typedRecord);
        ApiHelper.checkApi();
        return ApiHelper.createBounds(((InsetsValue) applied.first).toPlatformInsets(), ((InsetsValue) applied.second).toPlatformInsets());
    }
}
