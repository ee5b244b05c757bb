package unnamed;

/**
 * Where the platform's back events enter a Registration (BackCallbackRegistration: through
 * Android's OnBackInvokedDispatcher). The registration tells it when it has an enabled callback or
 * none any more (onEnabledChanged); the platform callbacks hand a completed back on here.
 */
public abstract class BackCallbackHolder {
    public Registration owner;

    public abstract void onEnabledChanged(boolean enabled);

    public final void onBackInvoked() {
        if (this.owner != null) {
            this.owner.onBackPressed();
        }
    }
}
