/*
 * Draws one entry of a list by index, choosing by item type. A header item shows a resolved
 * caption. A catalogue item shows a section title, with a model count only for the Catalogue kind.
 * A model item shows a row with a selection flag and an optional matched week. A loading item
 * shows loading text, and a partial-provider item shows a notice. Any other type throws. A model
 * row counts as selected when the item's config key equals accountKey and the model id equals
 * workspaceKey. Its action callback is remembered and rebuilt when the item or handler changes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.pelritra.hypernova.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ModelListRow implements ComposableLambda4 {

    public final List items;
    public final ComposableLambda resolver;
    public final String accountKey;
    public final String workspaceKey;
    public final List models;
    public final long sortKey;
    public final Function2 actionHandler;

    public ModelListRow(List items, ComposableLambda resolver, String accountKey, String workspaceKey, List models, long sortKey, Function2 actionHandler) {
        this.items = items;
        this.resolver = resolver;
        this.accountKey = accountKey;
        this.workspaceKey = workspaceKey;
        this.models = models;
        this.sortKey = sortKey;
        this.actionHandler = actionHandler;
    }

    @Override
    public final Object compose(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        AnimationHolder scope = (AnimationHolder) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        int dirty;
        // When bits 0x6 are unset the scope's state is unknown, so it is compared: 4 means
        // changed, 2 means unchanged. The index follows the same pattern under 0x30, using 32 and
        // 16.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Only the model-item branch reads or clears this; it starts as true.
        boolean selected = true;
        // Skipping needs bits 0x80, 0x10 and 0x02 set and bit 0x01 clear. With changedFlags 0 and
        // nothing changed, dirty is 18, and 18 & 0x93 is 18, not 146, so the body still runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            KeyedItem item = (KeyedItem) this.items.get(index);
            // This outer group wraps every branch and is closed at the end of the body. Each
            // branch opens its own group key, so a change of item type replaces the content
            // instead of patching it.
            composer.startReplaceableGroup(-1405129117);
            if (item instanceof HeaderItem) {
                composer.startReplaceableGroup(-1405128219);
                ConfigHolder2 config = ((HeaderItem) item).config;
                // The resolver yields a pair or null. The pair's first element is the caption
                // text, and a true second element switches the caption to the highlight colour.
                ValuePair serviceColor = (ValuePair) this.resolver.compose(config, composer, 0);
                PermissionModeScreens.renderTitledCaption(config.title, false, serviceColor != null ? (String) serviceColor.first : null,
                        serviceColor != null && ((Boolean) serviceColor.second).booleanValue() ? ColorPalette.highlight : ColorPalette.secondaryText,
                        null, composer, 0, 18);
                composer.end(false);
            } else {
                Modifier modifier = ModifierCompanion.INSTANCE;
                Object empty = EmptyMarker.EMPTY;
                if (item instanceof CatalogueItem) {
                    composer.startReplaceableGroup(1894345149);
                    Modifier padded = Padding.padding(modifier, 10.0F, 10.0F, 0.0F, 2.0F, 4);
                    Object onClick = composer.rememberedValue();
                    // The no-op click handler is stored once, on the first composition, and reused
                    // afterwards.
                    if (onClick == empty) {
                        onClick = DefaultLambdas.noOp;
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier clickable = Clickable.clickable(padded, false, (Mapper2) onClick);
                    VerticalBiasAlignment verticalAlignment = ComposeConstants2.centerVertically;
                    MeasurePolicy measurePolicy = RowPolicies.rowPolicy(Alignment.start, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, clickable);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeConstants.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Applier.set(ComposeConstants2.setMeasurePolicy, composer, measurePolicy);
                    ComposeUtils.setCompositeKeyHash(composer, localMap, ComposeConstants2.setLocalMap, keyHash, composer);
                    Applier.markUpdated(composer);
                    Applier.set(ComposeConstants2.setModifier, composer, materialized);
                    CatalogueItem catalogue = (CatalogueItem) item;
                    ModelInfoKind kind = catalogue.kind;
                    int ordinal = kind.ordinal();
                    // Ordinal 1 selects the earlier title, 2 the own-models title, and any other
                    // ordinal the all-models title. Uppercasing with Locale.ROOT keeps the result
                    // the same on every device locale.
                    String title = StringResources.stringResource(ordinal != 1 ? ordinal != 2 ? R.string.ns_all_models : R.string.ns_own_models
                            : R.string.ns_earlier, composer).toUpperCase(Locale.ROOT);
                    TextStyle2 caption = Typography.caption;
                    TextComposables.text(title, null, caption, ColorPalette.secondaryText, 0, 0, composer, 0, 50);
                    // Other kinds open an empty group with a different key, so the group structure
                    // differs by branch rather than by missing calls.
                    if (kind == ModelInfoKind.Catalogue) {
                        ComposeUtils.spacerThenStartGroup(8.0F, 1647063400, composer, composer, modifier);
                        Object[] args = new Object[1];
                        int count = catalogue.count;
                        args[0] = count;
                        String countText = StringResources.pluralStringResource(R.plurals.ns_models_count, count, args, composer);
                        long fontSize = caption.spanStyle.fontSize;
                        // The new size keeps the original unit bits, masked with 0xff00000000,
                        // with half the value, so a 12-unit caption gives a 6-unit count.
                        Applier.checkUnit(fontSize);
                        // Same style at half the font size
                        TextComposables.text(countText, null,
                                TextStyle2.copy(caption, 0L, 0L, null, Applier.packUnit(TextUnit.value(fontSize) * 0.5F, 0xff00000000L & fontSize), null, 0, 0L,
                                        16777087), ColorPalette.tertiaryText, 0, 0, composer, 0, 50);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(1647332480);
                        composer.end(false);
                    }
                    // end(true) closes the reusable row node; the following end(false) closes this
                    // branch's group.
                    composer.end(true);
                    composer.end(false);
                } else if (item instanceof ModelItem) {
                    composer.startReplaceableGroup(1894374682);
                    ModelItem modelItem = (ModelItem) item;
                    ModelInfo model = modelItem.model;
                    ConfigHolder2 config = modelItem.config;
                    List children = modelItem.children;
                    if (!Equality.areEqual(config.key, this.accountKey) || !Equality.areEqual(model.id, this.workspaceKey)) {
                        selected = false;
                    }
                    ModelWeek weekMatch;
                    if (config.matchModels) {
                        Helpers2 matcher = Helpers2.INSTANCE;
                        Iterable weeks = this.models;
                        // The candidate name is the model name trimmed, with spaces removed and
                        // lowercased; " Big Model " becomes "bigmodel".
                        String needle = StringUtils.removeChar(' ', StringUtils.trim(model.name).toString()).toLowerCase(Locale.ROOT);
                        // The name is used only when it is set, not "default" and has no digits
                        nameCheck: {
                            // The labelled break leaves the block with the name kept only when the
                            // scan reaches the end without finding a digit. Every other path falls
                            // through to clearing it.
                            if (model.id != null && needle.length() > 0 && !needle.equals("default")) {
                                int position = 0;
                                while (true) {
                                    if (position >= needle.length()) {
                                        break nameCheck;
                                    }
                                    if (Character.isDigit(needle.charAt(position))) {
                                        break;
                                    }
                                    position++;
                                }
                            }
                            needle = null;
                        }
                        // The alias fallback also strips hyphens, and an alias that normalises to
                        // an empty string counts as no match source.
                        if (needle == null) {
                            String alias = model.alias;
                            if (alias != null) {
                                needle = StringUtils.removeChar(' ', StringUtils.removeChar('-', ModelNames.normalize(alias))).toLowerCase(Locale.ROOT);
                                if (needle.length() <= 0) {
                                    needle = null;
                                }
                            } else {
                                needle = null;
                            }
                        }
                        if (needle != null) {
                            // Linear scan for the first week whose name, trimmed, with spaces
                            // removed and lowercased, equals the needle. Week names keep their
                            // hyphens. No match leaves weekMatch null.
                            Iterator iterator = weeks.iterator();
                            Object candidate;
                            String candidateName;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                candidateName = StringUtils.removeChar(' ', StringUtils.trim(((ModelWeek) candidate).name).toString()).toLowerCase(Locale.ROOT);
                            } while (!candidateName.equals(needle));
                            weekMatch = (ModelWeek) candidate;
                        } else {
                            weekMatch = null;
                        }
                    } else {
                        weekMatch = null;
                    }
                    Function2 actionHandler = this.actionHandler;
                    boolean handlerChanged = composer.changed(actionHandler);
                    // The callback is rebuilt when the item instance or the handler changes;
                    // otherwise the remembered one is reused.
                    boolean invalid = composer.changedInstance(item) | handlerChanged;
                    Object onAction = composer.rememberedValue();
                    if (invalid || onAction == empty) {
                        onAction = new ItemCallback(actionHandler, modelItem, 3);
                        composer.updateRememberedValue(onAction);
                    }
                    Provider2 callback = (Provider2) onAction;
                    PermissionModeScreens.renderModelRow(model, children, selected, weekMatch, this.sortKey, callback, composer, 0);
                    composer.end(false);
                } else if (item instanceof LoadingState) {
                    composer.startReplaceableGroup(1894386092);
                    ContentScaffold.renderLoadingText(StringResources.stringResource(R.string.ns_loading_models, composer),
                            Padding.padding(modifier, 10.0F, 10.0F), composer, 48, 0);
                    composer.end(false);
                } else {
                    if (!(item instanceof PartialProviderKey)) {
                        // An item of an unlisted type ends composition here with the thrown error.
                        throw ComposeHelpers.invalidBranch(1894335904, composer, false);
                    }
                    composer.startReplaceableGroup(-1403416213);
                    String notice = StringResources.stringResource(R.string.ns_models_partial, composer);
                    TextStyle2 body = Typography.body;
                    long color = ColorPalette.secondaryText;
                    TextComposables.text(notice, Padding.padding(modifier, 10.0F, 8.0F), body, color, 0, 0, composer, 48, 48);
                    composer.end(false);
                }
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
