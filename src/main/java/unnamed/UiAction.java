package unnamed;


/** A function of no argument (Kotlin's Function0): a button's or a tab's onClick (a Provider2, as the buttons take it). */
public interface UiAction extends Provider2 {
}
