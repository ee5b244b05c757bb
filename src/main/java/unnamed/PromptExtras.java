package unnamed;

import java.util.List;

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

    /**
     * The open-request mark at the start of the bottom row: while the items hold a request without its answer (a
     * MenuSpec whose outcome is null, ChatSessionPanel's noPending test), Widgets.needsYouMark; else nothing.
     */
    public static void r(List items, Composer composer, int changed) {
        boolean open = false;
        for (Object item : items) {
            if ((item instanceof MenuSpec) && ((MenuSpec) item).outcome == null) {
                open = true;
                break;
            }
        }
        if (open) {
            composer.startReplaceGroup(-1127560004);
            Widgets.needsYouMark(composer, 0);
        } else {
            composer.startReplaceGroup(-1127558311);
        }
        composer.end(false);
    }
}
