package unnamed;

/** A flag's state as a pop-up list's row keeps its focus (DateRowRenderer 1, MiscUtils.observe): MutableState is one. */
public interface LanParser<T> extends nz2<T> {
    void setValue(T value);
}
