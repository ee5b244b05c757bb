package unnamed;

/** The restore step of a MutableState's saver (TailscaleHelpers.rememberSaveableArrayAs): a state holding the inner saver's value. */
public final class MutableStateRestorer implements Mapper2 {
    public final Saver saver;

    public MutableStateRestorer(Saver saver) {
        this.saver = saver;
    }

    @Override
    public Object map(Object saved) {
        Object value = ((MutableState) saved).getValue();
        return new MutableState<>(value != null ? saver.map(value) : null);
    }
}
