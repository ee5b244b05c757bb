package unnamed;

/** rememberSaveable's saver when none is given, under the holder TailscaleHelpers takes it from. */
public final class Coroutines {
    /** A value is saved as it is (the saved-state registry holds what a Bundle can) and restored as it was saved. */
    public static final Saver DEFAULT_SAVER = new Saver((scope, value) -> value, saved -> saved);

    /** Starts block in scope (AutoSync, EmitJob): LaunchHelpers.launch. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int mask) {
        return LaunchHelpers.launch(scope, context, block, mask);
    }

    /** launch under the name CoroutineUtils.launchAsync starts its block (a suspend lambda: a Function2) by (JobLauncher). */
    public static kotlinx.coroutines.Job start(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            Object block, int mask) {
        return LaunchHelpers.launch(scope, context, (kotlin.jvm.functions.Function2) block, mask);
    }

    /** The selected part of a field's value (a copy's text). */
    public static AnnotatedString selectedText(TextFieldValue value) {
        return AwakeUiKt.selectedText(value);
    }

    private Coroutines() {
    }
}
