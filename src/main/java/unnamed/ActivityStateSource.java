package unnamed;

import com.pelritra.hypernova.MainActivity;

/**
 * Suppliers reading state from the activity.
 *
 * kind=0: the lazily created view model factory.
 * kind=1: the activity's view model.
 * kind=2: the activity's creation extras.
 */
public final class ActivityStateSource implements Provider2 {
    public final int kind;
    public final MainActivity activity;

    public ActivityStateSource(MainActivity mainactivity, int i) {
        this.kind = i;
        this.activity = mainactivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 forces creation of the lazy factory on its first call. Kind 1 returns the view
        // model, and every kind above 1 returns the creation extras.
        switch (this.kind) {
            case 0:
                return (ModelFactory) this.activity.storeLazy.getValue();
            case 1:
                return this.activity.store();
            default:
                return this.activity.getCreationExtras();
        }
    }
}
