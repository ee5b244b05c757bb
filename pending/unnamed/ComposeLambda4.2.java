package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.view.View;
import com.pelritra.hypernova.R;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

/**
 * ComposeLambda4's kind 14 (a run's history row; its only builder is ComposeLambda3's kind 12 in ComposeLambda3.2.java),
 * moved out of ComposeLambda4 unchanged (lead decisions, Dec 15): it reads its run as a HistoryEntry with a title (the
 * build's HistoryEntry is a notice's) and the time zone of a current session (`sessions().current().zone`, where the
 * build's sessions() is the session list), which no file has. In ComposeLambda4 its number falls to the switch's
 * default. Kinds 1, 3, 8, 15 and 21 are back (s2, Dec 16).
 */
final class ComposeLambda42 {
    public final int type;
    public final Object payload;
    public final Object extra;

    ComposeLambda42(int type, Object payload, Object extra) {
        this.type = type;
        this.payload = payload;
        this.extra = extra;
    }




    public final Object invoke(Object first, Object second, Object third) {
        int kind = type;
        String missingZone = null;
        NodeFactory nodeFactory = ComposeConstants.RECOMPOSE_HOOK;
        Modifier modifier = ModifierCompanion.INSTANCE;
        Object empty = EmptyMarker.EMPTY;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        int zero = 0;
        switch (kind) {
            case 14:
                {
                    HistoryEntry entry = (HistoryEntry) payload;
                    ServiceRepository repository = (ServiceRepository) extra;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier padded = Padding.padding(modifier, 16.0F, 14.0F);
                        VerticalAlignment centerVertically = LayoutConstants.centerVertically;
                        RowPolicy rowPolicy = RowPolicies.of(Arrangements.start, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ModifierMaterializer.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater policySetter = ComposeConstants.SET_MEASURE_POLICY;
                        Applier.set(policySetter, composer, rowPolicy);
                        NodeUpdater hashSetter = ComposeConstants.SET_COMPOSITION_LOCALS;
                        ComposeUtils.applyWithWriter(composer, rowLocals, hashSetter, rowHash, composer);
                        Applier.syncNode(composer);
                        NodeUpdater modifierSetter = ComposeConstants.SET_MODIFIER;
                        Applier.set(modifierSetter, composer, rowModifier);
                        // Weight 1 with fill true lets the text column take all remaining row
                        // width. The trailing chevron keeps only its own size.
                        Modifier weight = new WeightElement(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnPolicies.of(Arrangements.top, LayoutConstants.startAlignment, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnModifier = ModifierMaterializer.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(policySetter, composer, columnPolicy);
                        ComposeUtils.applyWithWriter(composer, columnLocals, hashSetter, columnHash, composer);
                        Applier.syncNode(composer);
                        Applier.set(modifierSetter, composer, columnModifier);
                        TextComposables.text(entry.title, null, Typography.displayLarge, ColorPalette.surfaceWhite, 1, 0, composer, 24576, 34);
                        LocalizedStrings strings = LineMeasurement.localizedContext(composer);
                        long timestamp = entry.timestamp;
                        // The current time is read during composition. The relative label is
                        // recomputed only when this body recomposes, not as time passes.
                        long currentTimeMillis = System.currentTimeMillis();
                        SessionInfo session = repository.sessions().current();
                        String when = TimeFormat.relative(strings, timestamp, currentTimeMillis,
                                LineMeasurement.resolveZone(session != null ? session.zone : missingZone));
                        TextStyle2 captionStyle = Typography.bodyMedium;
                        long captionColor = ColorPalette.surfaceBlueGray;
                        TextComposables.text(when, null, captionStyle, captionColor, 1, 0, composer, 24576, 34);
                        // This closes the inner weighted column. The chevron that follows is
                        // emitted into the outer row, to the right of the text column.
                        composer.end(true);
                        ChatPanelKt.renderPermissionIcon(IconType.Chevron, null, 12.0F, captionColor, 0.0F, composer, 390, 18);
                        // This closes the outer row opened above. The two endGroup(true) calls
                        // must match the two startReusableNode calls.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
