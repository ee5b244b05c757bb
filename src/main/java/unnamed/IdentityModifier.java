package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

/**
 * A {@link ProxySelector} that returns a list containing a direct {@link Proxy}.
 */
public final class IdentityModifier extends ProxySelector {

    public static final IdentityModifier INSTANCE = new IdentityModifier();

    @Override
    public List select(URI uri) {
        // A null uri is reported through Failures.nullArgument. The null return is reached only if
        // that call returns.
        if (uri == null) {
            Failures.nullArgument("uri must not be null");
            return null;
        }
        return Lists.single(Proxy.NO_PROXY);
    }

    /**
     * Failures are ignored, since every URI maps to the direct connection.
     */
    @Override
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException ioe) {
    }

    /** The semantics the block sets on the modifier (Clickable.semantics), as the run list's header row calls it. */
    public static Modifier clickableOrNull(Modifier modifier, Mapper2 block) {
        return Clickable.semantics(modifier, block);
    }
}
