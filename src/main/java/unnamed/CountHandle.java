package unnamed;

/**
 * kind 0 adjusts a Composer's compoundKeyHash, and any other kind adjusts a Tracker's
 * nestedCount. target must match the kind, or the cast fails. Counts wrap on overflow.
 */
public final class CountHandle {
    public final int kind;
    public final Object target;

    public CountHandle(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void decrement() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Composer) obj).compoundKeyHash--;
                return;
            default:
                ((Tracker) obj).nestedCount--;
                return;
        }
    }

    public final void increment() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Composer) obj).compoundKeyHash++;
                return;
            default:
                ((Tracker) obj).nestedCount++;
                return;
        }
    }
}
