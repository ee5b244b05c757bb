package unnamed;

/** An r61's iterator: callers read whether a value is left from the field h. */
public final class s61 extends IndexIterator {
    public boolean h;

    public s61(int first, int last, int step) {
        super(first, last, step);
        h = hasNext;
    }

    @Override
    public int nextInt() {
        int value = super.nextInt();
        h = hasNext;
        return value;
    }
}
