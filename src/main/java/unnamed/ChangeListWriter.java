package unnamed;

/** The composer's change list writer (Composer.changeListWriter): writer is this writer, changes its list. */
public final class ChangeListWriter {
    public final ChangeListWriter writer = this;
    public final ChangeList changes = new ChangeList();
}
