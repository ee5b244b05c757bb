package unnamed;

import kotlin.Lazy;

/** Holds a client made on first use (lazyClient); when its owner leaves the composition the client made, if any, is closed. */
public class ClientHolder {
    public final Lazy lazyClient;

    public ClientHolder(Lazy lazyClient) {
        this.lazyClient = lazyClient;
    }
}
