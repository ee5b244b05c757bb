package unnamed;

/** A MutableIntState under the name some screens give it (the stats' refresh counter, the time sheet's wheels). */
public class FloatState extends MutableIntState {
    public FloatState(int value) {
        super(value);
    }
}
