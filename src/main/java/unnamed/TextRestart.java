/*
 * Reruns one of four one-line text composables with the text it holds. invoke picks the composable
 * by kind and passes it restart flags built from the saved changed value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs a one-line text composable again when its scope recomposes: 0 Caption, 1 SuccessMessage, 2 Subheading (ChangesViewKt), 23 WorkflowEditorKt.TipRow. */
public final class TextRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final String text;

    public TextRestart(int changed, int kind, String text) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // The flags argument is never read. The flags come from the saved changed value with bit 0
        // set, so changed 4 gives updateChangedFlags(5).
        int restartFlags = ComposeConstants2.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                ChangesViewKt.Caption(text, composer, restartFlags);
                break;
            case 1:
                ChangesViewKt.SuccessMessage(text, composer, restartFlags);
                break;
            case 2:
                ChangesViewKt.Subheading(text, composer, restartFlags);
                break;
            // Every kind other than 0, 1 or 2 lands here, not only 23.
            default:
                WorkflowEditorKt.TipRow(text, composer, restartFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
