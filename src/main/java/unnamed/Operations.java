package unnamed;

/** The change list's operations (ChangeList.push). */
public final class Operations {
    /** Runs its argument, a side effect (a Function0). */
    public static final Mapper2 sideEffect = effect -> ((kotlin.jvm.functions.Function0) effect).invoke();

    private Operations() {
    }
}
