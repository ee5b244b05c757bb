package unnamed;

import java.util.List;

/**
 * The measure policy of a text field's editable node (ContentLambda7 kind 1): its children lie at its top start, as in
 * a Box; the field itself is AgentComposables.textInputField.
 */
public final class EditableContent implements MeasurePolicy {
    private static final BoxMeasurePolicy BOX = new BoxMeasurePolicy(Alignment.TOP_START, false);
    public final PointerSource state;
    public final Mapper2 onValueChange;
    public final z63 value;
    public final IntTransform offsetMapping;
    public final cc0 density;
    public final int changed;

    public EditableContent(PointerSource state, Mapper2 onValueChange, z63 value, IntTransform offsetMapping, cc0 density, int changed) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.density = density;
        this.changed = changed;
    }

    @Override
    public TextSource measure(LayoutFactory scope, List measurables, long constraints) {
        return BOX.measure(scope, measurables, constraints);
    }
}
