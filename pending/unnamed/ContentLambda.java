package unnamed;

/** Composable body; the variant picks which content it lays out. */
public final class ContentLambda implements ComposableLambda {
    public final int variant;
    public final ComposableContent content;

    public ContentLambda(ComposableContent content, int variant) {
        this.variant = variant;
        this.content = content;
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
                    Brush brush = ColorScheme.create(AudioDispatcher.top, UiNodeOps.start, c, 0);
                    int keyHash = Long.hashCode(c.compoundKeyHash);
                    ComposerState composerState = c.currentState();
                    IdentityModifier baseModifier = IdentityModifier.INSTANCE;
                    Reducer modifier = ModifierMaterializer.materialize(c, baseModifier);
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
}
