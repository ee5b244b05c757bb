package unnamed;

/**
 * A semantics block by kind, under the short name a choice row (AppUiHelpers.MessageRow) builds it by. Kind 9, the row's
 * text column: it sets nothing of its own, since the row (AutomationEditorContent.selectableRow) already reads as its
 * description.
 */
public final class FocusRequesterHolder implements Mapper2 {
    public final int kind;

    public FocusRequesterHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
