package unnamed

/**
 * MultiStepCoroutine 21's re-check schedule: the attempt count, when the next re-check is due (elapsed realtime), and
 * what the last look saw (peers, the network's id, the Mac's subnet; seeded once it looked).
 */
class Backoff {
    @JvmField var attempt = 0
    @JvmField var nextAt = 0L
    @JvmField var hadPeers = false
    @JvmField var lastNetwork: Any? = null
    @JvmField var sameSubnet = false
    @JvmField var seeded = false
}
