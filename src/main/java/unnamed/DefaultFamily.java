package unnamed;

/** The platform's default font family (Defaults4.INSTANCE): text set in it uses the system's default typeface. */
public final class DefaultFamily extends Defaults4 {
}
