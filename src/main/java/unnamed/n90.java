package unnamed;

/** An easing as UtilsKt names the type of the linear one (ps1.a): an EasingCurve, so a tween takes it. */
public interface n90 extends EasingCurve {
}
