/*
 * Provider2 whose invoke runs one activity-bound action chosen by kind. The actions are: report
 * the activity as fully drawn; wrap that report in a TaskQueue on the fully-drawn executor; create
 * and register a SubclassPlaceholder; build a SavedStateFactory from the application, the activity
 * and the launch extras; or create a back-press Registration. Any other kind fetches
 * savedStateHandlesVm. Kind 1 reuses kind 0 by queuing a new ActivityTask with kind 0, so the
 * report runs only when that queue executes it.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ActivityTask implements Provider2 {

    public final int kind;
    public final ComponentActivity activity;

    public ActivityTask(
            ComponentActivity componentActivity,
            int i
    ) {
        super();
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {

        ComponentActivity componentActivity = this.activity;

        switch (kind) {
            case 0:
                componentActivity.reportFullyDrawn();
                return UnitSingleton.INSTANCE;
            case 1:
                return new TaskQueue(componentActivity.fullyDrawnExecutor, new ActivityTask(componentActivity, 0));
            case 2: {
                SubclassPlaceholder onBackPressedDispatcher = new SubclassPlaceholder();
                componentActivity.getRegistry().register(onBackPressedDispatcher);
                return onBackPressedDispatcher;
            }
            case 3: {
                // Extras stay null when the activity has no intent, and the factory then receives
                // null.
                Bundle extras = null;
                Application application = componentActivity.getApplication();
                if (componentActivity.getIntent() != null) {
                    extras = componentActivity.getIntent().getExtras();
                }
                return new SavedStateFactory(application, componentActivity, extras);
            }
            case 4:
                Registration onBackPressedCallback = new Registration(
                        componentActivity::superOnBackPressed);
                // An observer is attached only on API 33 and above; below that the Registration is
                // returned bare. The observer is always added on the main looper, and off that
                // thread it is posted, so it may attach after the Registration has been returned.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!Equality.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        Handler handler = new Handler(Looper.getMainLooper());

                        handler.post(() -> componentActivity.lifecycleRegistry.addObserver(new BackDispatcherObserver(onBackPressedCallback, componentActivity)));

                    } else {
                        componentActivity.lifecycleRegistry.addObserver(new BackDispatcherObserver(onBackPressedCallback, componentActivity));
                    }
                }
                return onBackPressedCallback;
            default:
                return AppUiHelpers.savedStateHandlesVm(componentActivity);
        }
    }

}
