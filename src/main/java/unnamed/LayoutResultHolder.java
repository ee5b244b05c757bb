package unnamed;

/** What holds a text field's laid-out text (FieldLayoutState), as its cursor draw reads it (DispatchLambda2 14). */
public interface LayoutResultHolder {
    TextLayout layoutResult();
}
