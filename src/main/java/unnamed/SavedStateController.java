package unnamed;

import android.os.Bundle;

/** A saved-state registry's controller: F writes every registered provider's state into out. */
public abstract class SavedStateController implements SavedStateRegistry {
    public abstract void F(Bundle out);

    /** The provider registered under key when it is a Factory, else null. */
    public abstract Factory getProvider(String key);

    /** Takes the bundle restored under key out of the restored state (null: none); a second call gives null. */
    public abstract Bundle consumeRestoredStateForKey(String key);
}
