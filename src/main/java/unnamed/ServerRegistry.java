package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The links to the computer that ConnectionController.connect has started, keyed by the text after
 * the last '/' of their base URL, so that a call made with only a base URL goes the link's route.
 */
public final class ServerRegistry {
    public static final ConcurrentHashMap links = new ConcurrentHashMap();

    private ServerRegistry() {
    }

    /** The current route of the link for baseUrl; without one, the base URL itself on the default client. */
    public static LabeledSource forBaseUrl(String baseUrl) {
        RouteProber link = (RouteProber) links.get(StringUtils.afterLastChar(baseUrl, '/'));
        if (link != null) {
            return link.getState();
        }
        return new LabeledSource(baseUrl, RouteType.Remote, NetworkErrors.defaultConfig, null, null);
    }
}
