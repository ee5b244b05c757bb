package unnamed;

/** An int state (a MutableIntState) under the names its callers read and write it by. */
public class RevisionCounter extends MutableIntState implements RepaintTrigger, IntCell {
    public RevisionCounter(int value) {
        super(value);
    }

    public int get() {
        return getIntValue();
    }

    public void set(int value) {
        setIntValue(value);
    }

    public int current() {
        return getIntValue();
    }

    /** The value as the bound a fraction is taken of (LambdaDispatcher kind 6: the swipe's full distance). */
    public float maxValue() {
        return getIntValue();
    }

    /** The value as a float (ActionRunner2 kind 7: the count a step's share of the progress is taken of). */
    public float floatValue() {
        return getIntValue();
    }

    public int getInt() {
        return getIntValue();
    }

    @Override
    public void setInt(int value) {
        setIntValue(value);
    }

    /** Reads the count, so that the reader is run again when it changes. */
    @Override
    public void observe() {
        getIntValue();
    }
}
