/*
 * Drives a view's text action mode. It holds the view, an action callback, a show callback, a
 * channel and three MenuAction variants bound to this instance. create runs an ActionModeCoroutine
 * through a FlowUpdater over the channel, so toolbar requests sent on the channel are handled
 * within the caller's scope.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.view.ActionMode;
import android.view.View;

public final class TextActionModeCallback implements Creator {
    public final View view;
    public final Mapper2 onActionCallback;
    public final Provider2 onShowCallback;
    public BackgroundTask session;
    public final ActionChannel channel;
    public final ObservableSet lazyMenu;
    public ActionMode actionMode;
    public final MenuAction showAction;
    public final MenuAction hideAction;
    public Runnable pendingRunnable;
    /** Replaces a shown toolbar's menu before it starts (ActionModeCoroutine variant 0); none is set. */
    public kotlin.jvm.functions.Function1<ActionModeSpec, ActionModeSpec> callbackTransform;

    public TextActionModeCallback(View view, Mapper2 callback, Provider2 onShow) {
        this.view = view;
        this.onActionCallback = callback;
        this.onShowCallback = onShow;
        this.channel = new ActionChannel();
        this.lazyMenu = new ObservableSet(new MenuAction(this, 0));
        this.showAction = new MenuAction(this, 1);
        this.hideAction = new MenuAction(this, 2);
    }

    @Override
    public final Object create(BuilderContext scope, IndexedItem context) {
        ActionModeCoroutine coroutine = new ActionModeCoroutine(this, scope, null, 0);
        ActionChannel channel = this.channel;
        channel.getClass();
        Object result = SharedUiUtils.runWithCoroutine(new FlowUpdater(channel, coroutine, null, 2), context);
        // A call that finishes without suspending yields Unit. A suspended call returns the
        // COROUTINE_SUSPENDED marker.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return UnitSingleton.INSTANCE;
        }
        return result;
    }
}
