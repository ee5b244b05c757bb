package unnamed;

/** A Row's and a Column's default arrangements under the names some screens read them by. */
public final class SharedStatics {
    public static final HorizontalArrangement startArrangement = Arrangements.start;
    public static final VerticalArrangement topArrangement = Arrangements.top;

    private SharedStatics() {
    }
}
