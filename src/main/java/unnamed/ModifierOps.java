package unnamed;

/** Modifiers under the name ComposeLambda chains them by. */
public abstract class ModifierOps {
    /** A solid background of the colour in the shape (ModifierUtils.background). */
    public static Modifier background(Modifier modifier, long color, ShapeSpec shape) {
        return ModifierUtils.background(modifier, color, shape);
    }

    /** A background of the colour in the shape (background), under the name the home's notice card calls it by. */
    public static Modifier hazeBlurModifier(Modifier modifier, long color, ShapeSpec shape) {
        return background(modifier, color, shape);
    }

    /** modifier followed by other (a magnifier's, ComposeLambda 15 and 20). */
    public static Modifier then(Modifier modifier, Modifier other) {
        return modifier.andThen(other);
    }

    /**
     * A layout modifier whose measure is the lambda: it is handed the layout's scope (MeasureContext), the content
     * (MeasurableItem) and the constraints (ConstraintSet), and gives the measured layout (ComposeLambda 21's 22).
     */
    public static Modifier layout(Modifier modifier, ComposableLambda measure) {
        return modifier.andThen(new LayoutElement(measure));
    }

    static final class LayoutElement extends ModifierNodeElement {
        final ComposableLambda measure;

        LayoutElement(ComposableLambda measure) {
            this.measure = measure;
        }

        @Override
        public ModifierNode create() {
            return new Node(measure);
        }

        @Override
        public void update(ModifierNode node) {
            ((Node) node).measure = measure;
            node.invalidateMeasure();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LayoutElement && ((LayoutElement) other).measure == measure;
        }

        @Override
        public int hashCode() {
            return measure.hashCode();
        }
    }

    static final class Node extends ModifierNode implements LayoutModifierNode {
        ComposableLambda measure;

        Node(ComposableLambda measure) {
            this.measure = measure;
        }

        @Override
        public TextSource measure(LayoutFactory scope, MeasurableChild child, long constraints) {
            return (TextSource) measure.invoke(new MeasureContext(scope), new MeasurableItem(child), new ConstraintSet(constraints));
        }
    }
}
