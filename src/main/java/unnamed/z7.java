package unnamed;

/** A dialog's side effect by kind. 0: the DialogWrapper takes its owner's latest callback, properties and layout direction. */
public final class z7 implements ks0 {
    public final DialogWrapper dialog;
    public final Provider2 onDismiss;
    public final RenderSettings properties;
    public final LayoutDirection layoutDirection;
    public final int kind;

    public z7(DialogWrapper dialog, Provider2 onDismiss, RenderSettings properties, LayoutDirection layoutDirection, int kind) {
        this.dialog = dialog;
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
        this.kind = kind;
    }

    @Override
    public Object a() {
        dialog.updateParameters(onDismiss, properties, layoutDirection);
        return kotlin.Unit.INSTANCE;
    }
}
