package unnamed;

/** The empty IntList (emptyIntList()). */
public final class IntLists {
    public static final IntList2 EMPTY = new IntList2(0);

    private IntLists() {
    }
}
