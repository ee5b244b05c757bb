package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.pelritra.hypernova.R;
import com.pelritra.hypernova.ui.share.ShareActivity;

import java.util.List;

/**
 * LambdaContent's kinds that nothing builds, moved out of LambdaContent.invoke unchanged (the lead's rule for kinded
 * lambdas, Dec 15). Only kinds 7 (PanelContent's control-server section) and 11 (ModelMapper.DrawableContent's restart)
 * are built. These restart composables or build menus that exist nowhere in these senses: 2 and 3 (ShareActivity has no
 * renderImages/renderLabel, ImageList exists nowhere), 4 (ComposeSessionUi.section), 5 (UsageSummary, IconLabel), 6
 * (StatsScreenKt.errorBanner), 8 and 9 (TailscaleHelpers.connectionPanel/statusPanel), 10
 * (FocusTraversalUtils.labeledSection), 12 (the streaming text's context menu: MenuItemsScope, SelectionHelper, the
 * session's cursorRange) and 13 (ItemList.render). In LambdaContent their numbers fall to the switch's default. They
 * wait here.
 */
final class LambdaContentPart2 {

    static Object invoke(int caseIndex, Object a, Object b, Object discarded, Object flags) {
        Modifier modifier = ModifierCompanion.INSTANCE;
        boolean flag = false;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        switch (caseIndex) {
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
                        // Builds a row node by hand, vertically centred. The steps must run in
                        // this order: start the node, create or reuse it, set its measure policy
                        // and locals, finish it, set the modifier, then emit the children.
                        RowMeasurePolicy Row = IconFactory.rowMeasurePolicy(AudioDispatcher.start, vcal, composer, 48);
                        int defaultsInvalid = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                        Modifier e = ModifierMaterializer.materialize(composer, modifier);
                        ComposerDefaults.instance.getClass();
                        composer.startReusableNode();
                        // Creates a fresh node when inserting and reuses the existing one
                        // otherwise. Doing both, or neither, would leave the node tree out of
                        // step.
                        if (composer.inserting)
                            composer.createNode(ComposeConstants.nodeFactory);
                        else
                            composer.useNode();
                        Dimens.setProperty(ComposeConstants.SET_MEASURE_POLICY, composer, Row);
                        ComposeUtils.setLocalsAndKeyHash(composer, currentCompositionLocalMap, ComposeConstants.SET_COMPOSITION_LOCALS, defaultsInvalid, composer);
                        Dimens.finishNode(composer);
                        Dimens.setProperty(ComposeConstants.SET_MODIFIER, composer, e);
                        Resources r = resources;
                        String d = SkyStatusUi.formatDuration(r, statistic.elapsed);
                        IconLabel.render(IconType.Timer, d, null, 0L, 0f, composer, 6, 28);
                        // A 12-wide gap separates the elapsed-time label from the token label.
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 12f));
                        d = Formatter2.formatTokens(r, statistic.tokens);
                        IconLabel.render(IconType.Token, d, null, 0L, 0f, composer, 6, 28);
                        // Closes the group started by startReusableNode above. Children emitted
                        // after this would land outside the row.
                        composer.end(true);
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
            case 10:
                {
                    String text = (String)a;
                    ComposableBlock content = (ComposableBlock)b;
                    Composer composer = (Composer)discarded;
                    ((Integer)flags).getClass();
                    FocusTraversalUtils.labeledSection(text, content, composer, ComposeConstants2.updateChangedFlags(49));
                    return unit;
                }
            case 12:
                {
                    Source2 session = (Source2)a;
                    CoroutineScope coroutineScope = (CoroutineScope)b;
                    // This case is not a composable. The first argument is a MenuItemsScope and
                    // the second a Context, not an Integer.
                    MenuItemsScope progressController = (MenuItemsScope)discarded;
                    Context context = (Context)flags;
                    boolean running = session.isRunning();
                    StyledText streamingText = session.streamingText();
                    String streamingText2 = streamingText != null ? streamingText.text : null;
                    SelectionRange streamingCursorRange = session.cursorRange;
                    SelectionRange converted = null;
                    // With no cursor range, converted stays null and the menu is built without a
                    // selection.
                    if (streamingCursorRange != null) {
                        long packed = streamingCursorRange.packed;
                        IntTransform t = session.offsetTransform;
                        // start is stored in the high 32 bits, end in the low 32 bits
                        int start = (int)(packed >> 32);
                        // Casting to int keeps the low 32 bits. For example, packed (5 << 32) | 9
                        // gives start 5 and end 9.
                        int end = (int)(packed & 4294967295L);
                        // Each end is mapped through offsetTransform on its own, then packed again
                        // into one range.
                        converted = new SelectionRange(MiscUtils.packRange(t.apply(start), t.apply(end)));
                    }
                    SelectionHelper.buildContextMenu(progressController, context, running, streamingText2, converted, session.menuState, new ActionLambda(session, coroutineScope, context, 4));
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
            default:
                return unit;
        }
    }
}
