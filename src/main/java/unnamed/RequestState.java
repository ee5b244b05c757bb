package unnamed;

/**
 * State of a lens bridge access request. The ordinals are read directly: 0 and 1 are still
 * waiting, 2 is allowed, 3 denied, 4 expired and 5 claimed by the lens.
 */
public enum RequestState {
    Opened,
    Pending,
    Allowed,
    Denied,
    Expired,
    Claimed
}
