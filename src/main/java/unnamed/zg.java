package unnamed;

/** A Row's horizontal arrangement under the short name some screens type it by (Arrangements.start is one). */
public interface zg extends HorizontalArrangement {
}
