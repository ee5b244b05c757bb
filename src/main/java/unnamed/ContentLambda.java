package unnamed;

import com.pelritra.hypernova.R;

import java.util.List;

/** Composable body; the variant picks which content it lays out. */
public final class ContentLambda implements ComposableLambda, TwoArgFunction, kotlin.jvm.internal.FunctionBase {
    public final int variant;
    public final ServiceHolder content;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final kotlin.Function function;

    public ContentLambda(ServiceHolder content, int variant) {
        this.variant = variant;
        this.content = content;
        this.first = null;
        this.second = null;
        this.flag = false;
        this.third = null;
        this.fourth = null;
        this.function = null;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int variant = this.variant;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        switch (variant) {
            case 0: {
                Composer c = (Composer) object2;
                int dirty = (Integer) object3;
                // The body runs when bit 0 of dirty is set or bit 4 is clear. Otherwise the group
                // is skipped.
                if (c.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    ColumnMeasurePolicy brush = ColorScheme.create(AudioDispatcher.top, UiNodeOps.start, c, 0);
                    int keyHash = Long.hashCode(c.compoundKeyHash);
                    ComposerState composerState = c.currentState();
                    Modifier baseModifier = ModifierCompanion.INSTANCE;
                    Modifier modifier = ModifierMaterializer.materialize(c, baseModifier);
                    c.startReusableNode();
                    // A node is created only while inserting and is reused otherwise. The policy,
                    // locals and modifier are set only after one of those calls.
                    if (c.inserting) c.createNode(NodeFactories.nodeConstructor);
                    else c.useNode();
                    Dimens.setProperty(UiNodeOps.setMeasurePolicy, c, brush);
                    ComposeUtils.applyWithWriter(c, composerState, UiNodeOps.setCompositionLocals, keyHash, c);
                    Dimens.updateNode(c);
                    Dimens.setProperty(UiNodeOps.setModifier, c, modifier);
                    VoiceInputKt.voiceControls(content, null, 5, false, false, c, 0, 26);
                    ComposeUtils.drawValueAndBool(baseModifier, 10.0F, c, true);
                } else c.skipToGroupEnd();
                return unit;
            }
            default: {
                ItemKind kind = (ItemKind) object;
                Composer c = (Composer) object2;
                int dirty = (Integer) object3;
                // If bits 1–2 hold no state for kind, its ordinal is compared with the previous
                // one: 4 means changed and 2 means unchanged.
                if ((dirty & 6) == 0) {
                    dirty |= c.changed(kind.ordinal()) ? 4 : 2;
                }
                if (c.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                    // Only bits 1–3 of dirty are passed on to the item content.
                    AppHelpers.itemContent(kind, content, c, dirty & 0xe);
                } else c.skipToGroupEnd();
                return unit;
            }
        }
    }

    public ContentLambda(final ServiceRepository first, final Session second, final SessionResumeState third, final boolean flag, final Long fourth, final OneArgFunction function, final int flags) {
        this.variant = 0;
        this.content = null;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.function = function;
    }

    public ContentLambda(final UserMessage first, final Reducer second, final List third, final TwoArgFunction fourth, final NoArgFunction function, final boolean flag, final int flags) {
        this.variant = 3;
        this.content = null;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.function = function;
        this.flag = flag;
    }

    public ContentLambda(final ContentFunction first, final String second, final boolean flag, final String third, final String fourth, final ContentFunction function, final int flags) {
        this.variant = 2;
        this.content = null;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.function = function;
    }

    public ContentLambda(final boolean flag, final String first, final String second, final String third, final Mapper2 function, final MutableState fourth) {
        this.variant = 1;
        this.content = null;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.function = function;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UnitSingleton unit = UnitSingleton.INSTANCE;
        final kotlin.Function function = this.function;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (this.variant) {
            case 0: {
                final ServiceRepository repository = (ServiceRepository) first;
                final Session session = (Session) second;
                final SessionResumeState resumeState = (SessionResumeState) third;
                final Long n = (Long) fourth;
                final OneArgFunction action = (OneArgFunction) function;
                ((Integer) o2).getClass();
                CommonFunctions.renderSession(repository, session, resumeState, this.flag, n, action, (Composer) o, ComposeConstants2.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                final ContentFunction contentFunction = (ContentFunction) first;
                final String s4 = (String) second;
                final String s5 = (String) third;
                final String s6 = (String) fourth;
                final ContentFunction contentFunction2 = (ContentFunction) function;
                ((Integer) o2).getClass();
                CloseUtil.renderSection(contentFunction, s4, this.flag, s5, s6, contentFunction2, (Composer) o, ComposeConstants2.updateChangedFlags(196999));
                return unit;
            }
            case 1: {
                final String s = (String) first;
                final String s2 = (String) second;
                final String s3 = (String) third;
                final Mapper2 action = (Mapper2) function;
                final MutableState stateHolder = (MutableState) fourth;
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final boolean d = this.flag;
                    String title;
                    if (d) {
                        composer.startGroup(850358961);
                        composer.endGroup(false);
                        title = s + "/" + s2;
                    }
                    else {
                        composer.startGroup(850359667);
                        title = StringResources.getString(R.string.ns_new_project_in, new Object[] { s }, composer);
                        composer.endGroup(false);
                    }
                    final boolean equal = Equality.equal(s3, "\u0000new");
                    final boolean changedFlag = composer.changed(d);
                    final boolean changed = composer.changed(action);
                    final boolean changed2 = composer.changed(s2);
                    final boolean changedState = composer.changed(stateHolder);
                    Object q = composer.rememberedValue();
                    if ((changedFlag | changed | changed2 | changedState) || q == EmptyMarker.EMPTY) {
                        q = new NewProjectAction(d, action, s2, stateHolder);
                        composer.updateRememberedValue(q);
                    }
                    PermissionModeScreens.renderAddButton(0, (Provider2) q, composer, title, equal);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final UserMessage userMessage = (UserMessage) first;
                final Reducer reducer = (Reducer) second;
                final List list = (List) third;
                final TwoArgFunction content = (TwoArgFunction) fourth;
                final NoArgFunction provider = (NoArgFunction) function;
                ((Integer) o2).getClass();
                ChatComposables.renderMessage(userMessage, reducer, list, content, provider, this.flag, (Composer) o, ComposeConstants2.updateChangedFlags(3073));
                return unit;
            }
        }
    }

    /**
     * The arity of this lambda's call (those built from a ServiceHolder take their scope besides the composer and
     * the changed flags; the others take the composer and the flags). Kotlin reads it before it casts a handed block to
     * a function type, and a class of several arities would otherwise count as its first (Function2), so the pulse's
     * AnimatedVisibility (ComposableBlock) threw ClassCastException when a dictation started.
     */
    @Override
    public final int getArity() {
        return content != null ? 3 : 2;
    }
}
