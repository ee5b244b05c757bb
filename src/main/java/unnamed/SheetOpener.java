package unnamed;

import kotlin.Unit;

/**
 * Opens one of the prompt composer's sheets (kind 1 the project picker, 2 the model picker, 3 the
 * instructions editor), first noting whether the prompt had focus so that it gets it back when the
 * sheet closes.
 */
public final class SheetOpener implements Provider2 {
    private final MutableState promptFocused;
    private final MutableState refocusAfterSheet;
    private final MutableState openSheet;
    private final int kind;

    public SheetOpener(MutableState promptFocused, MutableState refocusAfterSheet, MutableState openSheet, int kind) {
        this.promptFocused = promptFocused;
        this.refocusAfterSheet = refocusAfterSheet;
        this.openSheet = openSheet;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        refocusAfterSheet.setValue(promptFocused.getValue());
        openSheet.setValue(kind == 1 ? ComposerSheet.PROJECT : kind == 2 ? ComposerSheet.MODEL : ComposerSheet.INSTRUCTIONS);
        return Unit.INSTANCE;
    }
}
