package unnamed;

/** The run screen's open callback (HypernovaUiUtils.RunList, kind 1): hands the ask's id to the opener it was given. */
public final class OpenLambdas implements Lambda0 {
    public final TextTarget opener;
    public final String id;
    public final int kind;

    public OpenLambdas(TextTarget opener, String id, int kind) {
        this.opener = opener;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        opener.map(id);
        return kotlin.Unit.INSTANCE;
    }
}
