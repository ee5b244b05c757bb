package unnamed;

/** Something that can be cancelled. */
public interface ii2 {
    void cancel();
}
