package unnamed;

/** A nested scroll connection under its short name; Y0() gives its current value (DispatchCallable kind 2). */
public interface zv1 {
    Object Y0();
}
