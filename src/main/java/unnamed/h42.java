package unnamed;

/** An int state under the short name many files give it: h() reads its value, i(value) writes it. */
public class h42 extends RevisionCounter {
    public h42(int value) {
        super(value);
    }

    public int h() {
        return getIntValue();
    }

    public void i(int value) {
        setIntValue(value);
    }
}
