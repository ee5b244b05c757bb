/*
 * Builds fixed three-step demo to-dos and usage figures that vary with a seed hashed from the
 * session id and label.
 */
package unnamed

/** Demo mode's to-dos and usage for a session, worked out from the session so each one differs. */
object DemoData {

    fun todos(sessionId: String): List<Todo> = listOf(
        Todo("$sessionId-1", "Read the failing test", null, LoadPhase.Done),
        Todo("$sessionId-2", "Fix the date parsing", "Fixing the date parsing", LoadPhase.Active),
        Todo("$sessionId-3", "Run the test suite", null, LoadPhase.Pending),
    )

    fun usage(sessionId: String, label: String?): SessionUsage {
        // floorMod keeps the seed in 0..999 even when hashCode is negative.
        val seed = Math.floorMod((sessionId + label.orEmpty()).hashCode(), 1000).toLong()
        val window = 200_000L
        // Seed 500 gives 80,000 of 200,000 used, so 40 percent; the seed range keeps the
        // percentage between 10 and 69.
        val used = 20_000L + seed * 120
        val input = 4_000L + seed * 10
        val output = 1_500L + seed * 3
        return SessionUsage(
            "sonnet", "Sonnet", used, window, (used * 100 / window).toInt(), true,
            input, output, used - input, 2_000L, 0L, (input * 3 + output * 15) / 1_000_000.0, false
        )
    }
}
