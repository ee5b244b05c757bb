package unnamed;

/** A holder of one value, made empty (MiscUtils.createEmpty). */
public final class EmptyHolder {
    public Object value;

    public EmptyHolder(Object value) {
        this.value = value;
    }
}
