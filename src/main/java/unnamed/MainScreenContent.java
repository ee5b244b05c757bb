package unnamed;

import com.pelritra.hypernova.MainActivity;

/**
 * What MainActivity composes (kind 0): its content lambda (NotificationPermissionContent), under the screens' snackbar
 * (AppLocals.snackbar), which is kind 3: a message shown goes to the view model's toast.
 */
public final class MainScreenContent implements kotlin.jvm.functions.Function2, vs0, kotlin.jvm.internal.FunctionBase {
    public final MainActivity activity;
    public final int kind;

    public MainScreenContent(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object snackbar = composer.rememberedValue();
            if (snackbar == EmptyMarker.EMPTY) {
                snackbar = new MainScreenContent(activity, 3);
                composer.updateRememberedValue(snackbar);
            }
            composer.startProvider(AppLocals.snackbar, snackbar);
            new NotificationPermissionContent(activity, 0).invoke(composer, 0);
            composer.endProvider();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object j(Object message) {
        activity.getViewModel().showToast((String) message);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The arity of this kind's call (kind 0 composes, 3 shows a message). Kotlin reads it before it casts a handed block to a
     * function type, and a class of several arities would otherwise count as its first, so ComposableBlock could not compose kind 0.
     */
    @Override
    public final int getArity() {
        return kind == 3 ? 1 : 2;
    }
}
