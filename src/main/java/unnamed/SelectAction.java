package unnamed;

/** The trigger editor's project picker: kind 24 opens it, kind 25 closes it. */
public final class SelectAction implements Provider2 {
    public final int kind;
    public final MutableState pickerOpen;

    public SelectAction(int kind, MutableState pickerOpen) {
        this.kind = kind;
        this.pickerOpen = pickerOpen;
    }

    @Override
    public Object invoke() {
        pickerOpen.setValue(kind == 24 ? Boolean.TRUE : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
