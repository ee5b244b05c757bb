package unnamed;

/** The lazy list state as ItemComposable names it (RequestParams is one). */
public interface ModifierState {
}
