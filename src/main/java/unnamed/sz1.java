package unnamed;

/** A source a presenter reads from; a() gives what it holds. */
public interface sz1 {
    Object a();
}
