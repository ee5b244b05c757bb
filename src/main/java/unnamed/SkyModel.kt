package unnamed

/** The sky's model (MotionSpec.model): its stars. */
class SkyModel(repository: ServiceRepository) {
    @JvmField
    val items = SkyStars(repository)
}

/** The stars in the sky: the computer's sessions that have not ended (snapshot: a copy of them now), the ring's dots. */
class SkyStars(private val repository: ServiceRepository) {
    fun snapshot(): ArrayList<Any?> = ArrayList(repository.sessions.filterIsInstance<Session>().filter { it.phase != SessionPhase.Ended })
}
