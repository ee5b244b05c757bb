/*
 * Renders one of sixteen small Compose content blocks, chosen by caseIndex, from two values
 * captured at construction. invoke receives the composer and the changed-flags Integer as its two
 * arguments, except in case 12, where they are a MenuItemsScope and a Context. Most cases cast the
 * captured values and delegate to another composable, passing fresh changed flags. Cases 0, 5, 7,
 * 14 and the default check the flags first and skip the group when the composer allows it. Case 5
 * builds a row layout node inline, and case 12 builds a context menu instead of drawing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.pelritra.hypernova.R;
import com.pelritra.hypernova.ui.share.ShareActivity;

import java.util.List;

/**
 * Each instance is fixed to one case, and both captured values must match the types that case
 * casts them to, or invoke throws ClassCastException.
 */
public final class LambdaContent implements ContentLambda9 {
    public final int caseIndex;
    public final Object capturedA;
    public final Object capturedB;

    /**
     * Argument order differs from the other constructors: the third argument becomes capturedB and
     * the String fourth argument becomes capturedA.
     */
    public LambdaContent(int tag, int caseIndex, Object capturedB, String capturedA) {
        this.caseIndex = caseIndex;
        this.capturedB = capturedB;
        this.capturedA = capturedA;
    }

    public LambdaContent(int caseIndex, Object capturedA, Object capturedB) {
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    public LambdaContent(int tag, int caseIndex, Object capturedA, Object capturedB) {
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    @Override
    public final Object invoke(Object discarded, Object flags) {
        int caseIndex = this.caseIndex;
        Modifier modifier = ModifierCompanion.INSTANCE;
        boolean flag = false;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        Object b = this.capturedB;
        Object a = this.capturedA;
        // Case labels are not in numeric order, and both cases 2 and 3 take a ShareActivity but
        // from opposite fields: case 2 reads it from capturedA, case 3 from capturedB.
        switch (caseIndex) {
            case 0:
                {
                    String text = (String)a;
                    TextStyle2 style = (TextStyle2)b;
                    Composer composer = (Composer)discarded;
                    int flags2 = (Integer)flags;
                    // The body runs only when shouldExecute agrees, given the low bit of the flags
                    // and whether their low two bits differ from 2. For example, flags 2 gives 2 &
                    // 3 == 2, so false is passed; flags 3 passes true. When it declines,
                    // skipToGroupEnd keeps the previously composed output.
                    if (composer.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                        TextComposables.text(text, null, style, ColorPalette.surfaceBlueGray, 1, 0, composer, 24576, 34);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    String text = (String)a;
                    Provider2 action = (Provider2)b;
                    Composer composer = (Composer)discarded;
                    ((Integer)flags).getClass();
                    SessionUiKt.ModelSaidRow(text, action, composer, ComposeConstants2.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    String text = (String)a;
                    Context context = (Context)b;
                    Composer composer = (Composer)discarded;
                    int flags4 = (Integer)flags;
                    if (composer.shouldExecute(flags4 & 1, (flags4 & 3) != 2)) {
                        // The chip linking to settings appears only when the captured text is
                        // null; a non-null text leaves this slot empty.
                        if (text == null) {
                            // The two branches open replace groups with different keys, so
                            // composition keeps their slot contents apart when text switches
                            // between null and non-null; end(flag) then closes whichever group was
                            // opened.
                            composer.startReplaceGroup(1974265809);
                            String str = StringResources.stringResource(R.string.ts_open_admin, composer);
                            boolean p = composer.changed(context);
                            Object value = composer.rememberedValue();
                            // The SettingsLinkAction is rebuilt only when the context changed or
                            // nothing is remembered yet; otherwise the stored instance is reused
                            // across recompositions.
                            if (p || value == EmptyMarker.EMPTY) {
                                value = new SettingsLinkAction(context, 12);
                                composer.updateRememberedValue(value);
                            }
                            LinkComposablesKt.chip(str, (Provider2)value, SizeModifiers.fillMaxWidth(modifier, 1f), ButtonStyle.Primary, 48f, IconType.Globe, false, composer, 224640, 64);
                        } else {
                            composer.startReplaceGroup(1072868995);
                        }
                        composer.end(flag);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    ModelMapper modelMapper = (ModelMapper)a;
                    Drawable drawable = (Drawable)b;
                    Composer composer = (Composer)discarded;
                    ((Integer)flags).getClass();
                    modelMapper.renderDrawable(drawable, composer, ComposeConstants2.updateChangedFlags(49));
                    return unit;
                }
            case 14:
                {
                    String password = (String)a;
                    UserMessage userMessage = (UserMessage)b;
                    Composer composer = (Composer)discarded;
                    int flags5 = (Integer)flags;
                    if (composer.shouldExecute(flags5 & 1, (flags5 & 3) != 2)) {
                        // The text colour depends on the message: gray when
                        // userMessage.hasStatus() is true, white otherwise.
                        TextComposables.text(password, null, ChatComposables.bodyTextStyle, userMessage.hasStatus() ? ColorPalette.surfaceGray : ColorPalette.surfaceWhite, 0, 0, composer, 384, 50);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ApiError apiError = (ApiError)a;
                    Provider2 context = (Provider2)b;
                    Composer composer = (Composer)discarded;
                    ((Integer)flags).getClass();
                    StatsScreenKt.errorBanner(apiError, context, composer, ComposeConstants2.updateChangedFlags(57));
                    return unit;
                }
            case 8:
                {
                    ConnectionSnapshot connectionSnapshot = (ConnectionSnapshot)b;
                    String password = (String)a;
                    Composer composer = (Composer)discarded;
                    ((Integer)flags).getClass();
                    TailscaleHelpers.connectionPanel(connectionSnapshot, password, composer, ComposeConstants2.updateChangedFlags(1));
                    return unit;
                }
            case 9:
                {
                    ConnectionState3 error = (ConnectionState3)a;
                    Modifier modifier2 = (Modifier)b;
                    Composer composer = (Composer)discarded;
                    ((Integer)flags).getClass();
                    TailscaleHelpers.statusPanel(error, modifier2, composer, ComposeConstants2.updateChangedFlags(1));
                    return unit;
                }
            case 13:
                {
                    List list = (List)a;
                    Modifier modifier2 = (Modifier)b;
                    Composer composer = (Composer)discarded;
                    ((Integer)flags).getClass();
                    ItemList.render(list, modifier2, composer, ComposeConstants2.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    Modifier modifier2 = (Modifier)a;
                    ComposableBlock content = (ComposableBlock)b;
                    Composer composer = (Composer)discarded;
                    ((Integer)flags).getClass();
                    ComposeSessionUi.section(modifier2, content, composer, ComposeConstants2.updateChangedFlags(49));
                    return unit;
                }
            case 5:
                {
                    Resources resources = (Resources)a;
                    UsageSummary statistic = (UsageSummary)b;
                    Composer composer = (Composer)discarded;
                    int flags3 = (Integer)flags;
                    if (composer.shouldExecute(flags3 & 1, (flags3 & 3) != 2)) {
                        VerticalBiasAlignment vcal = ChatRepository.centerVertically;
                        // The row's measure policy is built from the start arrangement and centred
                        // vertical alignment; the steps below must run in this order to emit one
                        // layout node.
                        RowMeasurePolicy Row = IconFactory.rowMeasurePolicy(AudioDispatcher.start, vcal, composer, 48);
                        int defaultsInvalid = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                        Modifier e = ModifierMaterializer.materialize(composer, modifier);
                        ComposerDefaults.instance.getClass();
                        composer.startReusableNode();
                        // On first composition a new node is created from the node factory; on
                        // recomposition the existing node is reused.
                        if (composer.inserting)
                            composer.createNode(ComposeConstants.nodeFactory);
                        else
                            composer.useNode();
                        // Measure policy, composition locals with the key hash, and modifier are
                        // written onto the node before its children are emitted.
                        Dimens.setProperty(ComposeConstants.SET_MEASURE_POLICY, composer, Row);
                        ComposeUtils.setLocalsAndKeyHash(composer, currentCompositionLocalMap, ComposeConstants.SET_COMPOSITION_LOCALS, defaultsInvalid, composer);
                        Dimens.finishNode(composer);
                        Dimens.setProperty(ComposeConstants.SET_MODIFIER, composer, e);
                        Resources r = resources;
                        // Children are a timer label with the formatted elapsed time, a 12-wide
                        // spacer, then a token label with the formatted token count; end(true)
                        // closes the node opened by startReusableNode.
                        String d = SkyStatusUi.formatDuration(r, statistic.elapsed);
                        IconLabel.render(IconType.Timer, d, null, 0L, 0f, composer, 6, 28);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 12f));
                        d = Formatter2.formatTokens(r, statistic.tokens);
                        IconLabel.render(IconType.Token, d, null, 0L, 0f, composer, 6, 28);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    String text = (String)a;
                    ComposableBlock content = (ComposableBlock)b;
                    Composer composer = (Composer)discarded;
                    ((Integer)flags).getClass();
                    FocusTraversalUtils.labeledSection(text, content, composer, ComposeConstants2.updateChangedFlags(49));
                    return unit;
                }
            case 2:
                {
                    ShareActivity shareActivity = (ShareActivity)a;
                    ImageList imageList = (ImageList)b;
                    Composer composer = (Composer)discarded;
                    ((Integer)flags).getClass();
                    int n = ShareActivity.NONE;
                    shareActivity.renderImages(imageList, composer, ComposeConstants2.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    ShareActivity shareActivity = (ShareActivity)b;
                    String text = (String)a;
                    Composer composer = (Composer)discarded;
                    ((Integer)flags).getClass();
                    int n = ShareActivity.NONE;
                    shareActivity.renderLabel(text, composer, ComposeConstants2.updateChangedFlags(1));
                    return unit;
                }
            case 12:
                {
                    Source2 session = (Source2)a;
                    CoroutineScope coroutineScope = (CoroutineScope)b;
                    MenuItemsScope progressController = (MenuItemsScope)discarded;
                    Context context = (Context)flags;
                    boolean running = session.isRunning();
                    StyledText streamingText = session.streamingText();
                    // A null streamingText gives null text to the menu.
                    String streamingText2 = streamingText != null ? streamingText.text : null;
                    SelectionRange streamingCursorRange = session.cursorRange;
                    SelectionRange converted = null;
                    // Without a cursor range, converted stays null and the menu gets no selection.
                    if (streamingCursorRange != null) {
                        long packed = streamingCursorRange.packed;
                        IntTransform t = session.offsetTransform;
                        // start is stored in the high 32 bits, end in the low 32 bits
                        int start = (int)(packed >> 32);
                        int end = (int)(packed & 4294967295L);
                        // Both ends go through offsetTransform and are packed again. For example,
                        // packed = (5L << 32) | 9 gives start 5 and end 9, and the new range holds
                        // t.apply(5) and t.apply(9).
                        converted = new SelectionRange(MiscUtils.packRange(t.apply(start), t.apply(end)));
                    }
                    // The ActionLambda carries the session, scope and context so the menu's
                    // actions can act on the session later.
                    SelectionHelper.buildContextMenu(progressController, context, running, streamingText2, converted, session.menuState, new ActionLambda(session, coroutineScope, context, 4));
                    return unit;
                }
            default:
                {
                    // Every caseIndex without its own label lands here, including case 15, and
                    // renders the command run's args in bodyLarge.
                    CommandRun run = (CommandRun)a;
                    UserMessage userMessage = (UserMessage)b;
                    Composer composer = (Composer)discarded;
                    int flags6 = (Integer)flags;
                    if (composer.shouldExecute(flags6 & 1, (flags6 & 3) != 2)) {
                        TextComposables.text(run.args, null, Typography.bodyLarge, userMessage.hasStatus() ? ColorPalette.surfaceGray : ColorPalette.surfaceWhite, 0, 0, composer, 0, 50);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
