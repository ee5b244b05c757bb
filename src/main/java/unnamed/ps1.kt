package unnamed

/** The easing that callers hand a tween by name (rw0.m0(duration, 2, ps1.a)): constant speed from start to end. */
object ps1 {
    @JvmField
    val a: n90 = n90 { fraction -> fraction }
}
