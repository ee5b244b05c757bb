package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A text context menu item's click (t53.onClick): runs the action, then gives whether the menu closes: always without
 * closePredicate, else as it says. mask is the default-arguments mask of its caller.
 */
public final class eq2 implements Function1 {
    public final Provider2 action;
    public final Provider2 closePredicate;

    public eq2(Provider2 action, Provider2 closePredicate, int mask) {
        this.action = action;
        this.closePredicate = closePredicate;
    }

    @Override
    public Object invoke(Object session) {
        action.invoke();
        return closePredicate == null || (Boolean) closePredicate.invoke();
    }
}
