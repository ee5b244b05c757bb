package unnamed;

/** The lifecycle that MultiStepHandler's kind 7 hooks the terminal page to: a Lifecycle (a subclass that only names it). */
public class TooltipHost extends Lifecycle {
    public TooltipHost(LifecycleOwner owner, boolean enforceMainThread) {
        super(owner, enforceMainThread);
    }
}
