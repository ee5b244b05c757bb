package unnamed;

/**
 * A MutableState holding an int, read and written as intValue.
 */
public class MutableIntState extends MutableState<Integer> implements IntValueHolder {
    public MutableIntState(int value) {
        super(value);
    }

    public int getIntValue() {
        return getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
