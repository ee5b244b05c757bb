package unnamed;

/** A function of one argument under its short name: j runs it. */
public interface vs0 extends Mapper2 {

    Object j(Object value);

    @Override
    default Object map(Object value) {
        return j(value);
    }
}
