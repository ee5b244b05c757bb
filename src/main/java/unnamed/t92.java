package unnamed;

/** A value holder whose m(holder) reads what it holds (DispatchCallable kind 5). */
public abstract class t92 {
    public abstract Object value();

    public static Object m(t92 holder) {
        return holder.value();
    }
}
