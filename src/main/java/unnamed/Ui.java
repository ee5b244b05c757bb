package unnamed;

/**
 * The run and glasses screens' composable singletons under the holder name HypernovaUiUtils reads them by: defaultIcon is
 * the glasses how-to dialog's section, the four numbered steps (ComposeLambda5 kind 19).
 */
public final class Ui {
    public static final ComposableBlock defaultIcon = new ComposableBlock(-1279414733, false, new ComposeLambda5(19));

    private Ui() {
    }

    /**
     * A question a run waits on (HypernovaUiUtils.PendingAskCard): HomePartsKt.AskCard with the run's title, the question,
     * the note of what happens without an answer, the accent, the answers (actions) and onOpen. Its key and deadline key,
     * icon, the three empty slots and the flag are what the first commit's card took besides; no file says what it drew
     * of them.
     */
    public static void AskCard(String key, String deadlineKey, long accent, String question, String title, Modifier modifier,
            IconType icon, String note, Object first, Object second, Object third, Lambda0 onOpen, boolean flag,
            ComposableBlock actions, Composer composer, int changed, int changed1, int defaults) {
        HomePartsKt.AskCard(title, question, note, accent, modifier, onOpen, actions, composer, 0);
    }
}
