package unnamed;

/**
 * The composer's slash-command completions (ChatSessionPanel shows them while the draft is a "/" and a name, kind 13,
 * the only one): ComposeLambda3's command list (kind 4: loading, the error, or the commands that match the query) in
 * the visibility's column; picking one makes the draft "/name ".
 */
public final class ErrorDetailContent implements ComposableLambda {
    public final ListWithLabel commands;
    public final String query;
    public final MutableState draft;
    public final int kind;

    public ErrorDetailContent(ListWithLabel commands, String query, MutableState draft, int kind) {
        this.commands = commands;
        this.query = query;
        this.draft = draft;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        boolean draftChanged = composer.changed(this.draft);
        Object pick = composer.rememberedValue();
        if (draftChanged || pick == EmptyMarker.EMPTY) {
            pick = (Mapper2) command -> {
                this.draft.setValue("/" + ((SlashCommand) command).name + " ");
                return UnitSingleton.INSTANCE;
            };
            composer.updateRememberedValue(pick);
        }
        // While the list hides (a pick made the draft "/name ", whose query is null), it shows the query it showed last.
        Object shown = composer.rememberedValue();
        if (shown == EmptyMarker.EMPTY) {
            shown = new String[] {""};
            composer.updateRememberedValue(shown);
        }
        if (this.query != null) {
            ((String[]) shown)[0] = this.query;
        }
        return new ComposeLambda3(this.commands, ((String[]) shown)[0], pick, 4).invoke(ColumnScope.INSTANCE, composer, 0);
    }
}
