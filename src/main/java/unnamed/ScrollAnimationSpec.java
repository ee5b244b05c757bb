package unnamed;

/** The animation spec a lazy item's placement moves by (AppUiHelpers.scrollBehavior$default, a spring by default). */
public interface ScrollAnimationSpec extends ValueWrapper {
}
