package unnamed;

import java.util.List;

/** What holds the computer's providers (ServiceRepository), as the automations list's suggestions read them. */
public interface ProviderStore {
    List getProviders();
}
