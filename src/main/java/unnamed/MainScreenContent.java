package unnamed;

import com.pelritra.hypernova.MainActivity;

/**
 * What MainActivity composes (kind 0): the app's screens, routed by the view model. Kinds 1 and 2
 * are the chat's and the automation's exit: they clear the selection, which brings the home screen
 * back. Kind 3 is the screens' snackbar (AppLocals.snackbar, which kind 0 provides): a message shown
 * goes to the view model's toast.
 */
public final class MainScreenContent implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function0, vs0, kotlin.jvm.internal.FunctionBase {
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
            MainScreenContentKt.MainScreen(activity.getViewModel(), new MainScreenContent(activity, 1), new MainScreenContent(activity, 2), composer, 0);
            composer.endProvider();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        MainViewModel viewModel = activity.getViewModel();
        if (kind == 2) {
            viewModel.selectedAutomation.setValue(null);
        } else {
            viewModel.selectedSession.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object j(Object message) {
        activity.getViewModel().showToast((String) message);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The arity of this kind's call (kind 0 composes, 1 and 2 exit, 3 shows a message). Kotlin reads it
     * before it casts a handed block to a function type, and a class of several arities would
     * otherwise count as its first (Function0), so ComposableBlock could not compose kind 0.
     */
    @Override
    public final int getArity() {
        return kind == 0 ? 2 : kind == 3 ? 1 : 0;
    }
}
