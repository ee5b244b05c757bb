package unnamed;

/** A function of no arguments (Kotlin's Function0, as Provider2); a runs it. */
public interface ks0 extends Provider2 {

    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
