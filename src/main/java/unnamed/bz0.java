package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Text node helpers under a short name; the voice settings' spacer and read-aloud card (UtilsKt.renderVoiceSection). */
public final class bz0 {
    private bz0() {
    }

    /** The state writes so far handed to their readers (HypernovaCoroutine case 10, before the state refreshes). */
    public static void O() {
        SnapshotRegistry.flush();
    }

    /** The result of a text node's layout. */
    public static Object A(b63 node) {
        return node.result();
    }

    /** Spacers.spacer (an empty box of the modifier's size) under the name the voice settings call. */
    public static void r(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /**
     * The read-aloud card under the voice card: while the computer tells its read-aloud settings (the snapshot's
     * "speech", SpeechRepository.lastError), AgentSectionContent kind 2 in a card, with the engine in use, the card's
     * scope and message shower, the voice list's open flag and its voices (none until loaded).
     */
    public static void i(ServiceRepository repository, Composer composer, int changed) {
        composer.startRestartGroup(-1730412519);
        int dirty = (composer.changed(repository) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SpeechRepository speech = repository.getSpeechRepository();
            ReadAloudState state = speech != null ? speech.lastError.getValue() : null;
            if (state != null) {
                composer.startReplaceGroup(-1730412520);
                Mapper2 notifier = (Mapper2) composer.consume(Locals.a);
                Object empty = EmptyMarker.EMPTY;
                Object scopeHolder = composer.rememberedValue();
                if (scopeHolder == empty) {
                    scopeHolder = ModifierUtils.P(composer);
                    composer.updateRememberedValue(scopeHolder);
                }
                Object openHolder = composer.rememberedValue();
                if (openHolder == empty) {
                    openHolder = n41.E(Boolean.FALSE);
                    composer.updateRememberedValue(openHolder);
                }
                Object voicesHolder = composer.rememberedValue();
                if (voicesHolder == empty) {
                    voicesHolder = n41.E(null);
                    composer.updateRememberedValue(voicesHolder);
                }
                LinkComposablesKt.badge(Padding.c(ModifierCompanion.INSTANCE, 1.0F), null, null, null, null, null,
                        FocusTraversalUtils.composableLambda(-1730412521, new AgentSectionContent(state, (CoroutineScope) scopeHolder, speech, notifier,
                                repository, state.using, (MutableState) openHolder, (MutableState) voicesHolder), composer), composer, 1572870, 62);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1730412522);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(repository, changed, 9);
        }
    }

    /** A laid-out text drawn at topLeft (SessionOrbit's labels): ComposeSessionUi.drawLayer. */
    public static void D(ih0 scope, DataResult text, long color, long topLeft, float alpha, int mask) {
        ComposeSessionUi.drawLayer((DrawScope) scope, text, color, topLeft, alpha, mask);
    }
}
