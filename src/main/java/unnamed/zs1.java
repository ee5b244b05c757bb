package unnamed;

/** The type of the elements an ey channel carries; DispatchCallable kind 0 names it. */
public interface zs1 {
}
