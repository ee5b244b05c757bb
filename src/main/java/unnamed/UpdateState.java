package unnamed;

/** Where the self-update stands: idle, checking, downloading, ready, installing or failed. */
public interface UpdateState {
}
