package unnamed;

import android.os.Bundle;

/** A saved-state registry's controller: F writes every registered provider's state into out. */
public abstract class SavedStateController implements SavedStateRegistry {
    public abstract void F(Bundle out);
}
