/*
 * Composable lambda that draws one of two session panels, chosen by kind, from shared repository,
 * session and flow arguments. Kind 0 draws the busy model picker; every other kind draws the
 * provider section. The composer arrives in the first argument.
 */
package unnamed;

public final class MultiplexedAction implements ContentLambda9 {

    public final int kind;
    public final ServiceRepository content;
    public final Session state;
    public final Provider2 inputFlow;
    public final Provider2 outputFlow;

    public MultiplexedAction(ServiceRepository serviceRepository, Session session, Provider2 provider2, Provider2 provider22, int i, int kind) {
        this.kind = kind;
        this.content = serviceRepository;
        this.state = session;
        this.inputFlow = provider2;
        this.outputFlow = provider22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                SessionModelsUi.BusyModelPicker(this.content, this.state, this.inputFlow, this.outputFlow, composer, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            case 1:
                SessionUiKt.ProviderSection(this.content, this.state, this.inputFlow, this.outputFlow, composer, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            default:
                SessionUiKt.ProviderSection(this.content, this.state, this.inputFlow, this.outputFlow, composer, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
        }
    }
}
