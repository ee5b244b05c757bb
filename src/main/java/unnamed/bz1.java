package unnamed;

/** An offset mapping under its short name (SwitchContinuation 12): r maps an offset of the text to the shown one. OffsetMapping is one. */
public interface bz1 extends OffsetMapper {
    int r(int offset);
}
