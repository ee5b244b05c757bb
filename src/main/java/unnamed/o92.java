package unnamed;

/** A state as the pointer interop filter reads its latest touch handler (ActionHandler4 17): g() its value. MutableState is one. */
public interface o92<T> {
    T g();
}
