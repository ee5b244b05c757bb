package unnamed;


/** A function of no argument (Kotlin's Function0): a button's or a tab's onClick. */
public interface UiAction extends Callback0 {
}
