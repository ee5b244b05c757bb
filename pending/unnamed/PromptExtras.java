package unnamed;

/** The composer panel's extras beside the draft (ChatSessionPanel). */
public final class PromptExtras {
    private PromptExtras() {
    }

    /**
     * The quick phrase bar (AwakeUiKt.QuickPhraseBar) while show holds (an idle session with an empty draft): a phrase
     * picked goes to onPick, which sends it.
     */
    public static void d(boolean show, Mapper2 onPick, Composer composer, int changed) {
        if (show) {
            composer.startReplaceGroup(-1127580416);
            AwakeUiKt.QuickPhraseBar(onPick, ModifierCompanion.INSTANCE, composer, 0);
        } else {
            composer.startReplaceGroup(-1127578921);
        }
        composer.end(false);
    }
}
