package unnamed

/** The sky's model (MotionSpec.model): its stars. */
class SkyModel {
    @JvmField
    val items = SkyStars()
}

/** The stars in the sky, in a state the panel reads (snapshot: a copy of them now). */
class SkyStars {
    @JvmField
    val state = MutableState<List<Any?>>(emptyList())

    fun snapshot(): ArrayList<Any?> = ArrayList(state.value)
}
