package unnamed;

/** A function of no argument (a Provider2, Kotlin's Function0): a button's or a sheet's onClick and onDismiss. */
public interface Callback extends Provider2 {
}
