package unnamed;

/**
 * ActionDispatcher5 under the name TailscaleHelpers.ProvideLocalState builds its holder's saver by: kind 8 saves a lazy
 * item holder's states (cf1.e), null when there are none.
 */
public final class ServiceSection implements ContentLambda9 {
    private final ActionDispatcher5 body;

    public ServiceSection(int kind) {
        this.body = new ActionDispatcher5(kind);
    }

    @Override
    public Object invoke(Object scope, Object holder) {
        return body.invoke(scope, holder);
    }
}
