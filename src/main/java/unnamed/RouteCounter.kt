package unnamed

/** A route's hold in a RouteProber: until deferredUntil (elapsed-realtime ms) it only wins when nothing better answers. */
class RouteCounter {
    @JvmField var deferredUntil = 0L
}
