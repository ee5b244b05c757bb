package unnamed;

/** The shared empty long-keyed map. */
public final class LongObjectMapKt {
    public static final MutableLongObjectMap EmptyLongObjectMap = new MutableLongObjectMap();

    private LongObjectMapKt() {
    }
}
