package unnamed;

/** An operation's arguments as StoreArgOp reads them: intAt(i) is its i-th int (ConnectionSlots.nameAt). */
public interface OpArguments {
    int intAt(int index);
}
