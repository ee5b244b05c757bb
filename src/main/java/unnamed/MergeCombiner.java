/*
 * A two-argument function with two shared instances. Kind 0 turns a Color into a value to save,
 * and any other kind merges two LabeledAction values, letting the parent's fields win.
 */
package unnamed;

public final class MergeCombiner implements ContentLambda9 {
    public static final MergeCombiner INSTANCE = new MergeCombiner(0);
    public static final MergeCombiner INSTANCE2 = new MergeCombiner(1);
    public final int kind;

    public MergeCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0: {
                SaveScope scope = (SaveScope) object;
                long value = ((Color) object2).value;
                // A color value of exactly 16 is saved as Boolean false; any other value becomes
                // an Integer from UiSupport.toArgb.
                return value == 16L ? (Object) Boolean.FALSE : Integer.valueOf(UiSupport.toArgb(value));
            }
            default: {
                LabeledAction parent = (LabeledAction) object;
                LabeledAction child = (LabeledAction) object2;
                String label;
                // Each field takes the parent's value when both the parent and that field are
                // non-null, and the child's value otherwise. For example, a parent with a label
                // but no action keeps its label and takes the child's action.
                if (parent == null || (label = parent.label) == null) {
                    label = child.label;
                }
                kotlin.Function action;
                if (parent == null || (action = parent.action) == null) {
                    action = child.action;
                }
                return new LabeledAction(label, action);
            }
        }
    }
}
