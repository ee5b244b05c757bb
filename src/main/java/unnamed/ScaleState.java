package unnamed;

/** A state that holds a float: reading it in a composition and setting it recomposes the readers. */
public class ScaleState extends MutableState<Float> implements ProgressTarget {
    public ScaleState(float value) {
        super(value);
    }

    public float getScale() {
        return getValue();
    }

    public void setScale(float value) {
        setValue(value);
    }

    /** getScale under the name ExpandIconLambda reads an expand source's scale by. */
    public float value() {
        return getScale();
    }

    /** setScale under the name HazeSourceNode calls. */
    public void setFloatValue(float value) {
        setScale(value);
    }

    /** getScale and setScale under the names FloatValueConsumer calls. */
    public float get() {
        return getScale();
    }

    @Override
    public void set(float value) {
        setScale(value);
    }
}
