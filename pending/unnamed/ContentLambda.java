package unnamed;

import com.pelritra.hypernova.R;

import java.util.List;

/** Composable body; the variant picks which content it lays out. */
public final class ContentLambda implements ComposableLambda, TwoArgFunction {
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
            default:
                // The other variant (an item of a kind) waits in ContentLambda.2.java: nothing constructs it.
                return unit;
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The two-argument variants 0 to 3 wait in ContentLambda.2.java (ContentLambdaPart2): nothing constructs them.
        return UnitSingleton.INSTANCE;
    }
}
