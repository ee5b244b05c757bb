/*
 * Composable pieces of a usage statistics screen. StatsScreen keeps the selected range, stats,
 * loading flag, error, refresh count, agent choice and last loaded range in remembered state, and
 * hands these holders to a loading effect. It then drops stats that no longer fit the selected
 * range, derives an AgentChoice and a date subtitle, and passes the result to sectionWithTitle
 * lambdas. The other composables draw parts of the screen: hero summary, selected day, projects,
 * records, work time and the claudeMs/codexMs split bar. Most follow one shape: per-parameter
 * change bits, a skip when nothing changed, explicit layout node emission, and a restart block
 * that stores their arguments.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Holds only static composables, shared text styles and restart classes; because it is abstract,
 * it cannot be instantiated.
 */
public abstract class StatsScreenKt {

    /**
     * Built in the static initializer: FontFamilies.jetBrainsMono at weight 400, 46 sp with a 50
     * sp line height, letter spacing -0.04 em, and a Paint2 of accentIndigo at 0.22 alpha.
     */
    public static final TextStyle2 HeroStyle;
    /**
     * Same font family at weight 400, 20 sp over a 24 sp line height with -0.02 em spacing;
     * BreakdownSection uses it for its subtitle and SectionHeader for its title.
     */
    public static final TextStyle2 LabelStyle;
    /**
     * A copy of bodyLarge given 15 sp and 20 sp values; ProjectRow uses it for the formatted
     * wallMs at the end of each row.
     */
    public static final TextStyle2 TitleStyle;
    /**
     * A copy of headlineMedium given 12 sp and 16 sp values; used for BreakdownSection's footer
     * and the left text of each StatRowList row.
     */
    public static final TextStyle2 CaptionStyle;


    /** BreakdownSection under the name its restart (RenderLambda2 3) calls. */
    public static void StatsSection(String title, String subtitle, String footer, Modifier modifier, List list, Composer composer, int flags, int flags1) {
        // Arguments pass through untouched, so a flags1 with bit 16 set still makes
        // BreakdownSection ignore list and draw an empty one.
        BreakdownSection(title, subtitle, footer, modifier, list, composer, flags, flags1);
    }

    /**
     * Renders a clickable column: the uppercased title, a 6 spacer, the subtitle, then at most one
     * of three tails, checked in order. A non-empty item list gives a StatRowList; otherwise a
     * non-null footer gives a caption; otherwise nothing is added. Each tail sits in its own
     * replace group under a distinct key, so switching from list to footer replaces the old
     * content instead of reusing its slots.
     */
    public static final void BreakdownSection(String title, String subtitle, String footer, Modifier modifier, List list, Composer composer, int flags, int flags1) {
        composer.startRestartGroup(1310720622);
        // Each parameter owns a three-bit slot in the change mask: title 2 or 4, subtitle 16 or
        // 32, footer 128 or 256, modifier 1024 or 2048. The lower value means composer.changed
        // found the argument equal to the stored one. Footer is compared only when the caller left
        // its slot empty (flags & 384 is 0); otherwise the caller's bits are kept.
        int changed = (composer.changed(title) ? 4 : 2) | flags | (composer.changed(subtitle) ? 32 : 16);
        int changed1 = ((flags & 384) == 0 ? changed | (composer.changed(footer) ? 256 : 128) : changed) | (composer.changed(modifier) ? 2048 : 1024);
        int listDefault = flags1 & 16;
        int changed2;
        List items;
        if (listDefault != 0) {
            // With the list defaulted, both bits of its slot (8192 | 16384) are set without a
            // comparison. That value still contains the 8192 bit the skip test looks for.
            changed2 = changed1 | 24576;
            items = list;
        } else {
            items = list;
            changed2 = changed1 | (composer.changed(list) ? 16384 : 8192);
        }
        // The second argument checks bit 0 and the lower "same" bit of every slot: 9363 is
        // 1+2+16+128+1024+8192, and 9362 is the same without bit 0. Any parameter marked different
        // loses its lower bit, so the body runs. Example: everything same except modifier gives
        // 2|16|128|2048|8192 = 10386; 10386 & 9363 = 8338, which is not 9362.
        if (composer.shouldExecute(changed2 & 1, (changed2 & 9363) != 9362)) {
            // From here on, items is the list actually drawn; a defaulted call gets
            // EmptyList.INSTANCE whatever was passed.
            items = listDefault != 0 ? EmptyList.INSTANCE : items;
            // rememberedValue returns EmptyMarker.EMPTY only while this slot holds nothing.
            // LambdaAction(4) is therefore created on the first composition, and the same instance
            // is reused afterwards, which keeps the clickable modifier's argument stable.
            Object it = composer.rememberedValue();
            if (it == EmptyMarker.EMPTY) {
                it = new LambdaAction(4);
                composer.updateRememberedValue(it);
            }

            Modifier clickable = Clickable.clickable(modifier, true, (Mapper2) it);

            // The next steps emit the column node in a fixed order. The measure policy, key hash
            // and locals are read and the modifier is resolved. Then startReusableNode runs,
            // followed by createNode while inserting or useNode when reusing. Finally the policy,
            // locals, sync and modifier are written to the node. The end(true) after the children
            // closes it; every start here has a matching end.
            ColumnMeasurePolicy policy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer, 0);
            int i = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentState = composer.currentCompositionLocalMap();
            Modifier modifier2 = Background.resolve(composer, clickable);
            composer.startReusableNode();

            // composer.inserting is true when this node is being composed for the first time, so
            // it is constructed; on recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, policy);
            ComposeUtils.applyWithWriter(composer, currentState, ComposeConstants.SET_COMPOSITION_LOCALS, i, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, modifier2);
            // Locale.ROOT keeps uppercasing independent of the device locale, so a Turkish locale,
            // for instance, does not turn "i" into a dotted capital.
            String upperCase = title.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            TextStyle2 titleStyle = Typography.titleLarge;
            long textColor = ColorPalette.surfaceLight;
            TextComposables.text(upperCase, null, titleStyle, textColor, 1, 0, composer, 24576, 34);

            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.height(companion, 6.0F));

            long surfaceWhite = ColorPalette.surfaceWhite;
            // changed2 >> 3 & 14 moves subtitle's slot (16 or 32) down to the text call's first
            // slot (2 or 4), so a callee that honours preset bits need not compare it again.
            // 0x6180 supplies fixed bits for other arguments. Example: subtitle different gives 32
            // >> 3 = 4.
            TextComposables.text(subtitle, null, LabelStyle, surfaceWhite, 1, 0, composer, changed2 >> 3 & 14 | 0x6180, 34);
            if (!items.isEmpty()) {
                // The helper opens the replace group under key -1219594694 and adds a 6 spacer;
                // the end(false) after StatRowList closes that group.
                ComposeHelpers.heightSpacerGroup(6.0F, -1219594694, composer, composer, companion);
                // changed2 >> 12 & 14 moves the list's slot (8192 or 16384) to StatRowList's first
                // slot (2 or 4). The 48 fills the modifier slot with both bits, so StatRowList
                // does not compare the padding modifier. Example: list different gives 16384 >> 12
                // = 4.
                StatRowList(items, Padding.padding(companion, 0.0F, 0.0F, 4.0F, 0.0F, 11), composer, (changed2 >> 12 & 14) | 48, 0);
                composer.end(false);

            } else if (footer != null) {
                // Reached only with an empty list and a non-null footer: a 4 spacer, then the
                // footer in CaptionStyle and surfaceGray. Its change bits come from changed2 >> 6
                // & 14, which moves footer's 128 or 256 down to 2 or 4.
                ComposeHelpers.heightSpacerGroup(4.0F, -1219457023, composer, composer, companion);

                long surfaceGray = ColorPalette.surfaceGray;
                TextComposables.text(footer, null, CaptionStyle, surfaceGray, 3, 0, composer, changed2 >> 6 & 14 | 0x6180, 34);
                composer.end(false);

            } else {
                // An empty group still gives the "nothing" case its own key, so a later switch to
                // list or footer inserts fresh content.
                composer.startReplaceGroup(-1219325366);
                composer.end(false);
            }
            // Closes the column node opened by startReusableNode.
            composer.end(true);

        } else {
            // Skipping leaves the previously emitted column and its children as they were.
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null, and the restart block is stored only when a scope comes
        // back. The block captures items, which is already EmptyList when the list was defaulted,
        // along with the original flags and flags1.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderLambda2(title, subtitle, footer, modifier, items, flags, flags1);
        }
    }

    /**
     * A clickable column of two texts: str in bodyMedium and surfaceGray, a 3 spacer, then str2
     * uppercased in a titleLarge copy. Only str2 is uppercased; str keeps its case. The clickable
     * gets a LambdaAction(5) that is remembered once.
     */
    public static final void LabelBlock(String str, String str2, Modifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(-1658636175);
        // Three slots: str 2/4, str2 16/32 and modifier 128/256, each set by composer.changed
        // against the previous composition.
        int changed = flags | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // Example of the 147/146 test: str same (2), str2 different (32) and modifier same (128)
        // give 162; 162 & 147 = 130, which is not 146, so the body runs. With all three the same,
        // the value is 146 and the group may be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Object it = composer.rememberedValue();
            if (it == EmptyMarker.EMPTY) {
                it = new LambdaAction(5);
                composer.updateRememberedValue(it);
            }

            Modifier clickable = Clickable.clickable(modifier, true, (Mapper2) it);

            ColumnMeasurePolicy policy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer, 0);
            int i2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentState = composer.currentCompositionLocalMap();
            Modifier modifier2 = Background.resolve(composer, clickable);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, policy);
            ComposeUtils.applyWithWriter(composer, currentState, ComposeConstants.SET_COMPOSITION_LOCALS, i2, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, modifier2);


            long surfaceGray = ColorPalette.surfaceGray;
            // changed & 14 gives the text call str's own slot bits, together with the fixed
            // 0x6000.
            TextComposables.text(str, null, Typography.bodyMedium, surfaceGray, 1, 0, composer, changed & 14 | 0x6000, 34);

            Spacers.spacer(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, 3.0F));

            String upperCase = str2.toUpperCase(Locale.ROOT);
            upperCase.getClass();


            long textColor = ColorPalette.surfaceLight;
            // The second text uses a copy of titleLarge given TextUnit.sp(9), in surfaceLight.
            TextComposables.text(upperCase, null, TextStyle2.copy(Typography.titleLarge, 0L, TextUnit.sp(9), null, 0L, null, 0, 0L, 16777213), textColor, 1, 0, composer, 24576, 34);

            composer.end(true);

        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Kind 1 makes SectionHeaderBlock call LabelBlock rather than SectionHeader on
            // restart.
            endRestartGroup.block = new SectionHeaderBlock(flags, 1, modifier, str, str2);
        }
    }

    /** DayDetail under the name ContentLambda2 10, its restart, calls. */
    public static void statsContent(d03 stats, LocalDate date, Mapper2 onDate, AgentChoice agentChoice, Composer composer, int changed) {
        DayDetail((UsageStats) stats, date, onDate, agentChoice, composer, changed);
    }

    /**
     * Shows the day chosen in a galaxy chart. It first counts days with positive claudeMs, finds
     * the entry whose day equals date, and builds a spoken summary (said) for that entry. It then
     * emits a column: a header carrying the active-day plural, the GalaxyChart, a row describing
     * the selected day, and a legend. date comes from the caller, and action2 goes to GalaxyChart
     * unchanged.
     */
    public static final void DayDetail(UsageStats sessionStats, LocalDate date, Mapper2 action2, AgentChoice agentChoice, Composer composer1, int flags) {
        composer1.startRestartGroup(1137325049);
        // Slots: sessionStats 2/4, date 16/32 by instance, action2 128/256 by instance, and
        // agentChoice 1024/2048 compared through its ordinal. The skip mask 1171 is
        // 1+2+16+128+1024.
        int changed = flags | (composer1.changed(sessionStats) ? 4 : 2) | (composer1.changedInstance(date) ? 32 : 16) | (composer1.changedInstance(action2) ? 256 : 128) | (composer1.changed(agentChoice.ordinal()) ? 2048 : 1024);
        if (!composer1.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            composer1.skipToGroupEnd();
        } else {
            // Resources come from LocalContext so durations, counts and strings can be formatted
            // with plain getString calls as well as through StringResources.
            Resources of = ((Context) composer1.consume(CompositionLocals.LocalContext)).getResources();
            int count;
            List list = sessionStats.days;
            // An empty day list gives zero active days without iterating.
            if (list != null && list.isEmpty()) {
                count = 0;
            } else {
                Iterator it = list.iterator();
                count = 0;
                while (it.hasNext()) {
                    IndexedValue next = (IndexedValue) it.next();
                    // Counts days with positive Claude time for the active-days plural. The overflow
                    // check throws once the int count wraps negative.
                    if (next.claudeMs > 0L && ++count < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            // A linear search for the first day entry whose day equals date, using
            // Equality.areEqual. If nothing matches, selectedDay is null and every part that
            // depends on it drops out. Example: days [A, B] with date B selects the second entry.
            Iterator it2 = sessionStats.days.iterator();
            Object match;
            do {
                if (!it2.hasNext()) {
                    match = null;
                    break;
                }
                match = it2.next();
            } while (!Equality.areEqual(((IndexedValue) match).day, date));
            IndexedValue selectedDay = (IndexedValue) match;
            // The Codex part applies only with AgentChoice.Both, at least 60000 codexMs, and
            // positive claudeMs on the selected day. A day with 59999 codexMs shows no Codex text.
            IndexedValue codexDay = selectedDay != null && agentChoice == AgentChoice.Both && selectedDay.codexMs >= 60000L && selectedDay.claudeMs > 0L ? selectedDay : null;

            // wallMs holds the selected day's codexMs, or null when codexDay is null; that null is
            // what hides the codex pieces further down.
            Long wallMs = codexDay != null ? Long.valueOf(codexDay.codexMs) : null;

            String said;
            if (selectedDay != null) {
                long duration = selectedDay.claudeMs;
                // The day's Claude time is formatted as a duration here. Zero or below gives the
                // stats_day_none text instead.
                if (duration <= 0L) {
                    said = of.getString(R.string.stats_day_none);
                } else {
                    // With positive claudeMs, the summary is stats_day_said filled with the
                    // formatted duration and token count. When wallMs is set, that text is wrapped
                    // again in stats_day_codex_said with the codex duration. Example: under
                    // AgentChoice.Both, claudeMs 3,600,000 with codexMs 120,000 gives the wrapped
                    // form, while codexMs 30,000 leaves the plain one.
                    String duration2 = SkyStatusUi.formatDuration(of, duration);
                    String count2 = Formatter2.count(of, selectedDay.tokens);
                    String claude = of.getString(R.string.stats_day_said, duration2, count2);
                    if (wallMs != null) {
                        String codex = of.getString(R.string.stats_day_codex_said, claude, SkyStatusUi.formatDuration(of, wallMs.longValue()));
                        said = codex != null ? codex : claude;
                        said.getClass();
                    } else {
                        said = claude;
                    }
                }
            } else {
                // With no selected day, said stays null, and listOfNotNull below leaves it out of
                // the description.
                said = null;
            }

            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The outer column fills the width; the end(true) at the end of this branch closes it.
            Modifier modifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            ColumnMeasurePolicy policy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer1, 0);
            int i = Long.hashCode(composer1.compoundKeyHash);
            CompositionLocalMap currentState = composer1.currentCompositionLocalMap();
            Modifier modifier2 = Background.resolve(composer1, modifier);
            composer1.startReusableNode();

            if (composer1.inserting) {
                composer1.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer1.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer1, policy);
            ComposeUtils.applyWithWriter(composer1, currentState, ComposeConstants.SET_COMPOSITION_LOCALS, i, composer1);
            Applier.syncNode(composer1);
            Applier.set(ComposeConstants.SET_MODIFIER, composer1, modifier2);


            String stringResource = StringResources.get(R.string.stats_galaxy, composer1);
            // StringResources.plural picks the quantity form from count and also passes count as
            // the format argument.
            String pluralStringResource = StringResources.plural(R.plurals.stats_active_days, count, new Object[]{Integer.valueOf(count)}, composer1);
            // Header gets 48 in its flags, which fills its modifier slot with fixed bits; its
            // subtitle is the active-day plural.
            SectionComposables.Header(stringResource, Padding.padding(Padding.padding(companion, 20.0F, 0.0F, 2), 0.0F, 18.0F, 0.0F, 0.0F, 13), pluralStringResource, null, 0L, null, false, false, false, null, composer1, 48, 1016);
            List list2 = sessionStats.days;
            ReportPeriod range = sessionStats.range;
            // GalaxyChart gets a span of 30 for ReportPeriod.All and range.days otherwise. Its
            // description joins the selected day's date and said with ", "; with no selection both
            // are null and the joined text is empty. changed << 3 & 7168 moves action2's slot
            // (128/256) to GalaxyChart's fourth slot (1024/2048), and 196608 fills the sixth slot.
            GalaxyKt.GalaxyChart(list2, range == ReportPeriod.All ? 30 : range.days, selectedDay != null ? selectedDay.day : null, action2, StringResources.format(R.string.a11y_stats_galaxy,
                            new Object[]{CollectionUtils.joinToString(ArrayHelpers.listOfNotNull(new String[]{selectedDay != null ? Formatter2.date(selectedDay.day) : null, said}), ", ", null, null, null, 62)}, composer1), SizeModifiers.size(SizeModifiers.fillMaxWidth(companion, 1.0F)), composer1,
                    changed << 3 & 7168 | 196608);

            Modifier modifier3 = Padding.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 20.0F, 0.0F, 2);
            // Same remember-once pattern as in BreakdownSection, here with LambdaAction(3) and
            // false as the second clickable argument.
            Object it4 = composer1.rememberedValue();
            if (it4 == EmptyMarker.EMPTY) {
                it4 = new LambdaAction(3);
                composer1.updateRememberedValue(it4);
            }
            Modifier clickable = Clickable.clickable(modifier3, false, (Mapper2) it4);
            // The row uses Arrangements.end and vertical centring; 54 gives fixed bits for its
            // first two slots.
            RowMeasurePolicy row = IconFactory.rememberRowMeasurePolicy(Arrangements.end, Objects2.CENTER_VERTICALLY, composer1, 54);
            int i2 = Long.hashCode(composer1.compoundKeyHash);
            CompositionLocalMap currentState2 = composer1.currentCompositionLocalMap();
            Modifier modifier4 = Background.resolve(composer1, clickable);
            composer1.startReusableNode();

            if (composer1.inserting) {
                composer1.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer1.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer1, row);
            ComposeUtils.applyWithWriter(composer1, currentState2, ComposeConstants.SET_COMPOSITION_LOCALS, i2, composer1);
            Applier.syncNode(composer1);
            Applier.set(ComposeConstants.SET_MODIFIER, composer1, modifier4);

            // The row has content only when a day is selected; the empty replace group in the else
            // branch keeps the two cases under separate keys.
            if (selectedDay != null) {
                long duration3 = selectedDay.claudeMs;
                composer1.startReplaceGroup(1236414873);

                String dateString = Formatter2.date(selectedDay.day);
                String upperCase = dateString.toUpperCase(Locale.ROOT);
                upperCase.getClass();

                long surfaceWhite = ColorPalette.surfaceWhite;
                TextComposables.text(upperCase, new SpacerBox(1.0F, false), Typography.titleLarge, surfaceWhite, 1, 2, composer1, 221184, 0);
                Spacers.spacer(composer1, SizeModifiers.width(companion, 12.0F));
                // Positive claudeMs shows a Timer badge with the formatted duration and a Token
                // badge with the token count, 12 apart. Zero or less falls to the else branch,
                // where said holds the stats_day_none text, because the same claudeMs chose it
                // earlier.
                if (duration3 > 0L) {
                    composer1.startReplaceGroup(1236946058);
                    String duration4 = SkyStatusUi.formatDuration(of, duration3);
                    Badges.IconBadge(IconType.Timer, duration4, null, 0L, 0.0F, composer1, 6, 28);
                    Spacers.spacer(composer1, SizeModifiers.width(companion, 12.0F));
                    String count3 = Formatter2.count(of, selectedDay.tokens);
                    Badges.IconBadge(IconType.Token, count3, null, 0L, 0.0F, composer1, 6, 28);
                    // The codex label and duration appear only when wallMs is non-null:
                    // AgentChoice.Both, codexMs of at least 60000 and positive claudeMs. The
                    // helper opens the group that the end(false) after the duration closes.
                    if (wallMs != null) {
                        ComposeHelpers.widthSpacerGroup(12.0F, 1237173257, composer1, composer1, companion);
                        String upperCase2 = StringResources.get(R.string.cx_agent_codex, composer1).toUpperCase(Locale.ROOT);
                        upperCase2.getClass();
                        long surfaceLight = ColorPalette.surfaceLight;
                        TextComposables.text(upperCase2, null, Typography.titleLarge, surfaceLight, 1, 0, composer1, 24576, 34);
                        Spacers.spacer(composer1, SizeModifiers.width(companion, 6.0F));
                        String duration5 = SkyStatusUi.formatDuration(of, wallMs.longValue());
                        long surfaceGray = ColorPalette.surfaceGray;
                        TextComposables.text(duration5, null, Typography.bodyMedium, surfaceGray, 1, 0, composer1, 24576, 34);
                        composer1.end(false);

                    } else {
                        // An empty group for the no-codex case; the end(false) after this if/else
                        // then closes group 1236946058.
                        composer1.startReplaceGroup(1237536515);
                        composer1.end(false);

                    }
                    composer1.end(false);

                } else {
                    composer1.startReplaceGroup(-1761193936);
                    long surfaceLight = ColorPalette.surfaceLight;
                    TextComposables.text(said == null ? "" : said, null, Typography.bodyMedium, surfaceLight, 1, 0, composer1, 24576, 34);
                    composer1.end(false);
                }
                composer1.end(false);

            } else {
                composer1.startReplaceGroup(1237654563);
                composer1.end(false);

            }
            // LayoutHelpers.applySpacing gets true and 8.0F. Only one end(true) follows before the
            // branch ends, so this call must close the row node for the starts and ends to
            // balance.
            LayoutHelpers.applySpacing(composer1, true, companion, 8.0F, composer1);


            String stringResource3 = StringResources.get(R.string.stats_galaxy_legend, composer1);
            TextStyle2 legendStyle = TextStyle2.copy(Typography.headlineMedium, 0L, 0L, null, 0L, null, 3, 0L, 16744447);
            long surfaceLight = ColorPalette.surfaceLight;
            // The legend fills the width with a copy of headlineMedium in surfaceLight; 48 fixes
            // the bits of its modifier slot.
            TextComposables.text(stringResource3, Padding.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 36.0F, 0.0F, 2), legendStyle, surfaceLight, 0, 0, composer1, 48, 48);
            composer1.end(true);
        }
        RecomposeScope scope = composer1.endRestartGroup();
        if (scope != null) {
            // The restart block reruns DayDetail with the same stats, date, callback and agent
            // choice; 10 is passed as kind.
            scope.block = new DayDetailBlock(sessionStats, date, action2, agentChoice, flags, 10);
        }
    }

    /** EmptyStateCard under the name its restart (LambdaContent 6) calls. */
    public static void errorBanner(ApiError error, Provider2 onRetry, Composer composer, int flags) {
        EmptyStateCard((FetchException) error, onRetry, composer, flags);
    }

    /**
     * Wraps the error content in a Surface that fills the width and is padded by 16. The content
     * is a ComposeLambda3 holding the exception, the Resources and the retry callback, registered
     * under key 466128734. Only the exception is compared here, by instance, into slot bits 2/4;
     * the retry slot (16/32) comes only from the caller's flags.
     */
    public static final void EmptyStateCard(FetchException fetchException, Provider2 function0, Composer composer, int flags) {
        composer.startRestartGroup(55382707);
        int changed = (composer.changedInstance(fetchException) ? 4 : 2) | flags;
        // The retry slot is never filled here, so the 19/18 test depends on the caller. With flags
        // 0 and an equal exception, changed is 2, and 2 & 19 is 2, not 18, so the body runs. With
        // flags 16 the value becomes 18 and the group may be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            Resources of = ((Context) composer.consume(CompositionLocals.LocalContext)).getResources();

            SectionComposables.Surface(SizeModifiers.fillMaxWidth(Padding.padding(ModifierCompanion.INSTANCE, 16.0F, 0.0F, 2), 1.0F), null, null, null, null, null, FocusTraversalUtils.composableLambda(466128734, new ComposeLambda3(fetchException, of, function0, 17), composer), composer, 1572870, 62);

        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // StatsLambda's four-argument constructor with kind 6 restarts through LambdaContent.
            endRestartGroup.block = new StatsLambda(flags, 6, fetchException, function0);
        }
    }

    /**
     * Summary card for the whole range. It picks an animation spec from the motion setting,
     * animates claudeMs, the token total, sessions and prompts, and collects short notes into a
     * list. It formats an accessibility text chosen by agentChoice, plus a split text for
     * AgentChoice.Both. All of this goes to a Surface whose content is AgentSectionContent, with a
     * description lambda that is rebuilt only when one of its three inputs changes.
     */
    public static final void HeroSummary(UsageStats sessionStats, AgentChoice agentChoice, Modifier modifier, Composer composer2, int flags) {
        composer2.startRestartGroup(1937853871);
        int changed = flags | (composer2.changed(sessionStats) ? 4 : 2) | (composer2.changed(agentChoice.ordinal()) ? 32 : 16);
        if (composer2.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Resources of = ((Context) composer2.consume(CompositionLocals.LocalContext)).getResources();


            AnimationSpec spec;
            // With reduced motion the values jump through SnapSpec; otherwise they ease through a
            // 900 tween with Easings.STANDARD.
            if (((ThermalUiState) composer2.consume(TextComposables.LocalMotion)).reduced) {
                spec = new SnapSpec();
            } else {
                spec = Tweens.tween(900, 2, Easings.STANDARD);
            }
            long claudeMs = sessionStats.claudeMs;
            TokenCount codexSplit = sessionStats.codex;
            long agentMs = sessionStats.agentMs;
            long wallMs = sessionStats.wallMs;
            int prompts = sessionStats.prompts;
            int sessions = sessionStats.sessions;
            TokenUsage tokens = sessionStats.tokens;
            // Four separate animated states, labelled "claude", "tokens", "sessions" and "agents";
            // the last one follows prompts.
            State animateAsState = AnimationHelpers.animateFloat(claudeMs, spec, "claude", composer2, 3072);
            State animateAsState2 = AnimationHelpers.animateFloat(tokens.total(), spec, "tokens", composer2, 3072);
            State animateAsState3 = AnimationHelpers.animateFloat(sessions, spec, "sessions", composer2, 3072);
            State animateAsState4 = AnimationHelpers.animateFloat(prompts, spec, "agents", composer2, 3072);

            // The note list is built inside its own group, and each condition opens one of two
            // keyed groups, so the string lookups for each note keep stable slots whichever notes
            // appear.
            composer2.startReplaceGroup(-1738214017);

            List create = ListUtils.create();
            // The first note is a quiet message when claudeMs is zero or less: stats_quiet_today
            // for ReportPeriod.Today, stats_quiet otherwise.
            if (claudeMs <= 0L) {
                composer2.startReplaceGroup(-1418634167);
                create.add(StringResources.get(sessionStats.range == ReportPeriod.Today ? R.string.stats_quiet_today : R.string.stats_quiet, composer2));
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1027884349);
                composer2.end(false);
            }
            // stats_by_clock appears only when wallMs is positive and claudeMs exceeds it by at
            // least 60000. Example: claudeMs 3,600,000 with wallMs 3,000,000 leaves a gap of
            // 600,000, so the note shows; with wallMs 3,570,000 the gap is 30,000 and the note is
            // left out.
            if (wallMs <= 0L || claudeMs - wallMs < 60000L) {
                composer2.startReplaceGroup(-1027679997);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1418626335);

                create.add(StringResources.format(R.string.stats_by_clock, new Object[]{SkyStatusUi.formatDuration(of, wallMs)}, composer2));
                composer2.end(false);
            }
            // stats_agent_work appears once agentMs reaches 60000; 59,999 gives no note.
            if (agentMs < 60000L) {
                composer2.startReplaceGroup(-1027576829);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1418623100);

                create.add(StringResources.format(R.string.stats_agent_work, new Object[]{SkyStatusUi.formatDuration(of, agentMs)}, composer2));
                composer2.end(false);
            }
            List copyOf = ListUtils.copyOf(create);
            composer2.end(false);

            int resId;
            // Ordinals 0, 1 and 2 select the a11y_stats_hero, _agents and _codex texts; any other
            // ordinal goes to Errors.unreachable.
            int ordinal = agentChoice.ordinal();
            if (ordinal == 0) {
                resId = R.string.a11y_stats_hero;
            } else if (ordinal == 1) {
                resId = R.string.a11y_stats_hero_agents;
            } else if (ordinal == 2) {
                resId = R.string.a11y_stats_hero_codex;
            } else {
                Errors.unreachable();

                return;
            }
            // Every variant gets the same four arguments: the formatted claudeMs, the formatted
            // token total, sessions and prompts.
            String format = StringResources.format(resId, new Object[]{
                    SkyStatusUi.formatDuration(of, claudeMs), Formatter2.count(of, tokens.total()),
                    sessions, prompts
            }, composer2);

            String format2;
            if (agentChoice == AgentChoice.Both) {
                composer2.startReplaceGroup(-1738184715);
                TokenCount claudeSplit = sessionStats.claude;
                // The claude share comes from the claude split when there is one; otherwise it is
                // claudeMs minus the codex split, floored at zero. Example: claudeMs 5,400,000
                // with a codex split of 1,800,000 and no claude split gives 3,600,000, and a codex
                // value above claudeMs gives 0. A missing codex split counts as 0 in both places.
                long claudeSplitMs = claudeSplit != null ? claudeSplit.ms : Math.max(0L, sessionStats.claudeMs - (codexSplit != null ? codexSplit.ms : 0L));

                format2 = StringResources.format(R.string.a11y_stats_split, new Object[]{
                        SkyStatusUi.formatDuration(of, claudeSplitMs),
                        SkyStatusUi.formatDuration(of, codexSplit != null ? codexSplit.ms : 0L)
                }, composer2);

                composer2.end(false);

            } else {
                composer2.startReplaceGroup(1950952782);
                composer2.end(false);
                // Other agent choices get no split text; format2 stays null, and the empty group
                // keeps the slots apart.
                format2 = null;
            }

            Modifier filled = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The non-short-circuit | makes all three changed calls run. Each call reads and
            // stores its own slot, so skipping one would shift the slots that later calls read.
            boolean changed2 = composer2.changed(format) | composer2.changedInstance(copyOf) | composer2.changed(format2);
            Object it = composer2.rememberedValue();
            if (changed2 || it == EmptyMarker.EMPTY) {
                // HeroSummaryLambda gets the description, the note list and the split text.
                it = new HeroSummaryLambda(format, copyOf, format2);
                composer2.updateRememberedValue(it);
            }


            // The content lambda gets agentChoice, Resources, the notes, the stats and the four
            // animated states; 1572864 fixes the bits of the content slot.
            SectionComposables.Surface(Clickable.describe(filled, (Mapper2) it), null, null, null, null, null, FocusTraversalUtils.composableLambda(-1096937564, new AgentSectionContent(agentChoice, of, copyOf, sessionStats, animateAsState, animateAsState2, animateAsState3, animateAsState4, 3), composer2), composer2, 1572864, 62);


        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // HeroSummaryBlock stores the stats, agent choice, modifier and flags, with 25 as its
            // kind.
            endRestartGroup.block = new HeroSummaryBlock(sessionStats, agentChoice, modifier, flags, 25);
        }
    }

    /**
     * A row: a 5 dot drawn in color, 6 apart from the label uppercased in titleLarge and
     * surfaceLight, then 8 apart from the value in bodyMedium and surfaceWhite. UsageSplitBar uses
     * it for both legend entries.
     */
    public static final void MetricItem(String label, String value, long color, Composer composer, int flags) {
        composer.startRestartGroup(2036143480);
        // color is compared as a long into slot bits 128/256.
        int changed = flags | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changed(color) ? 256 : 128);

        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            RowMeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, Alignment.centerVertically, composer, 48);
            int i = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentState = composer.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifier = Background.resolve(composer, companion);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeUtils.applyWithWriter(composer, currentState, ComposeConstants.SET_COMPOSITION_LOCALS, i, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, modifier);


            Modifier dotModifier = SizeModifiers.size(companion, 5.0F);
            // The dot drawer is rebuilt only when color's slot holds exactly 256, the "different"
            // value. Example: a changed color gives 256 and a new DotDrawer; a caller-supplied 384
            // masks to 384, not 256, so the remembered drawer stays.
            boolean changed2 = (changed & 896) == 256;
            Object drawer = composer.rememberedValue();
            if (changed2 || drawer == EmptyMarker.EMPTY) {
                drawer = new DotDrawer(17, color);
                composer.updateRememberedValue(drawer);
            }

            ComposeUtils.drawWithModifier(6, (Mapper2) drawer, composer, dotModifier);
            Spacers.spacer(composer, SizeModifiers.width(companion, 6.0F));

            String upperCase = label.toUpperCase(Locale.ROOT);
            upperCase.getClass();

            long surfaceLight = ColorPalette.surfaceLight;
            TextComposables.text(upperCase, null, Typography.titleLarge, surfaceLight, 1, 0, composer, 24576, 34);
            Spacers.spacer(composer, SizeModifiers.width(companion, 8.0F));
            // changed >> 3 & 14 hands the value's slot (16/32) to the text call as 2/4.
            TextComposables.text(value, null, Typography.bodyMedium, ColorPalette.surfaceWhite, 1, 0, composer, changed >> 3 & 14 | 0x6000, 34);
            composer.end(true);

        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ResourceAction(label, value, color, flags, 2);
        }
    }

    /**
     * One project row. It shows a 44 square bar drawn at fraction, in a colour derived from the
     * project name, then a column with the name and optional session and token details, then the
     * formatted wallMs in TitleStyle. maxMs is the divisor for the bar fraction.
     */
    public static final void ProjectRow(ProjectUsage projectEntry, long maxMs, Composer composer1, int flags) {
        composer1.startRestartGroup(-761310026);
        int changed = flags | (composer1.changed(projectEntry) ? 4 : 2) | (composer1.changed(maxMs) ? 32 : 16);
        if (!composer1.shouldExecute(changed & 1, (changed & 19) != 18)) {
            composer1.skipToGroupEnd();
        } else {
            Resources of = ((Context) composer1.consume(CompositionLocals.LocalContext)).getResources();
            String key = projectEntry.project;
            String name = projectEntry.project;
            long projectWallMs = projectEntry.wallMs;
            long projectTokens = projectEntry.tokens;
            int projectSessions = projectEntry.sessions;
            // The colour is remembered and recomputed only when project changes; key and name read
            // the same field.
            boolean changedKey = composer1.changed(key);
            Object nextSlot = composer1.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (changedKey || nextSlot == empty) {
                // The bar colour is picked from a random seeded by the project name, so it stays stable.
                wd2 random = RandomFactory.seeded(name.hashCode());
                // One value is drawn and discarded before mixRatio reads from the generator, so
                // the colour comes from later positions in the seeded sequence. The result is
                // surfaceBlueGray blended toward accentOrange by that ratio.
                random.next();
                long mixed = Alignment.lerpColor(ColorPalette.surfaceBlueGray, ColorPalette.accentOrange, LayoutHelpers.mixRatio(random, 0.5F, 0.35F));
                nextSlot = new Color(mixed);
                composer1.updateRememberedValue(nextSlot);
            }
            long barColor = ((Color) nextSlot).value;

            // The bar uses the square root of wallMs / maxMs, clamped to 0..1, which enlarges
            // small shares. Example: 900,000 out of 3,600,000 is 0.25, which gives 0.5; a wallMs
            // above maxMs clamps to 1.
            float fraction = FloatMath.clamp((float) Math.sqrt((float) projectWallMs / maxMs), 0.0F, 1.0F);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;


            // A full-width row at least 64 high, with padding on all four sides.
            Modifier modifier = Padding.padding(
                    SizeModifiers.heightIn(
                            SizeModifiers.fillMaxWidth(companion, 1.0F),
                            64.0F,
                            0.0F,
                            2
                    ),

                    12.0F, 10.0F, 16.0F, 10.0F
            );


            RowMeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, Alignment.centerVertically, composer1, 48);
            int i3 = Long.hashCode(composer1.compoundKeyHash);
            CompositionLocalMap currentState = composer1.currentCompositionLocalMap();
            Modifier modifier2 = Background.resolve(composer1, modifier);
            composer1.startReusableNode();
            if (composer1.inserting) {
                composer1.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer1.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer1, rowPolicy);
            ComposeUtils.applyWithWriter(composer1, currentState, ComposeConstants.SET_COMPOSITION_LOCALS, i3, composer1);
            Applier.syncNode(composer1);
            Applier.set(ComposeConstants.SET_MODIFIER, composer1, modifier2);


            Modifier barModifier = SizeModifiers.size(companion, 44.0F);
            // The bar drawer is rebuilt when fraction or barColor changes; both changed calls are
            // joined with |, so each slot is visited.
            boolean barChanged = composer1.changed(fraction) | composer1.changed(barColor);
            Object barDrawer = composer1.rememberedValue();
            if (barChanged || barDrawer == empty) {
                barDrawer = new ProjectBarDrawer(fraction, barColor);
                composer1.updateRememberedValue(barDrawer);
            }
            ComposeUtils.drawWithModifier(6, (Mapper2) barDrawer, composer1, barModifier);

            Spacers.spacer(composer1, SizeModifiers.width(companion, 12.0F));
            // The text column takes SpacerBox(1.0F, true) as its modifier, and the duration
            // follows it in the row.
            SpacerBox weight = new SpacerBox(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer1, 0);
            int i5 = Long.hashCode(composer1.compoundKeyHash);
            CompositionLocalMap currentState2 = composer1.currentCompositionLocalMap();
            Modifier modifier4 = Background.resolve(composer1, weight);
            composer1.startReusableNode();
            if (composer1.inserting) {
                composer1.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer1.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer1, columnPolicy);
            ComposeUtils.applyWithWriter(composer1, currentState2, ComposeConstants.SET_COMPOSITION_LOCALS, i5, composer1);
            Applier.syncNode(composer1);
            Applier.set(ComposeConstants.SET_MODIFIER, composer1, modifier4);


            TextStyle2 textStyle = Typography.headlineLarge;
            long surfaceWhite = ColorPalette.surfaceWhite;
            TextComposables.text(name, null, textStyle, surfaceWhite, 1, 0, composer1, 24576, 34);

            Spacers.spacer(composer1, SizeModifiers.height(companion, 2.0F));
            // The details are left out only when both sessions and tokens are zero or less.
            // Example: 3 sessions and 0 tokens show the sessions plural alone, with no spacer and
            // no badge; both positive show the plural, a 12 spacer and the Token badge.
            if (projectSessions <= 0 && projectTokens <= 0L) {
                composer1.startReplaceGroup(-792272346);
                composer1.end(false);
            } else {
                composer1.startReplaceGroup(528618888);
                RowMeasurePolicy detailPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, Alignment.centerVertically, composer1, 48);
                int i6 = Long.hashCode(composer1.compoundKeyHash);
                CompositionLocalMap currentState3 = composer1.currentCompositionLocalMap();
                Modifier modifier5 = Background.resolve(composer1, companion);
                composer1.startReusableNode();
                if (composer1.inserting) {
                    composer1.createNode(ComposeConstants.CONSTRUCTOR);
                } else {
                    composer1.useNode();
                }
                Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer1, detailPolicy);
                ComposeUtils.applyWithWriter(composer1, currentState3, ComposeConstants.SET_COMPOSITION_LOCALS, i6, composer1);
                Applier.syncNode(composer1);
                Applier.set(ComposeConstants.SET_MODIFIER, composer1, modifier5);
                // Each of the three parts opens one of two keyed groups, and the shared end(false)
                // after each if/else closes whichever one opened.
                if (projectSessions > 0) {
                    composer1.startReplaceGroup(-593510263);
                    TextComposables.text(StringResources.plural(R.plurals.stats_sessions_count, projectSessions, new Object[]{projectSessions}, composer1), null, Typography.bodyMedium, ColorPalette.surfaceLight, 1, 0, composer1,
                            24576, 34);
                } else {
                    composer1.startReplaceGroup(-1218814427);
                }
                composer1.end(false);
                if (projectSessions > 0 && projectTokens > 0L) {
                    ComposeHelpers.widthSpacerGroup(12.0F, -593504198, composer1, composer1, companion);
                } else {
                    composer1.startReplaceGroup(-1218733083);
                }
                composer1.end(false);
                if (projectTokens > 0L) {
                    composer1.startReplaceGroup(-593502112);
                    String tokenCount = Formatter2.count(of, projectTokens);
                    long surfaceLight = ColorPalette.surfaceLight;
                    Badges.IconBadge(IconType.Token, tokenCount, null, surfaceLight, 0.0F, composer1, 6, 20);
                } else {
                    composer1.startReplaceGroup(-1218631899);
                }
                composer1.end(false);
                // Closes the details row node and then group 528618888; the next end(true) closes
                // the text column.
                composer1.end(true);
                composer1.end(false);
            }
            composer1.end(true);
            Spacers.spacer(composer1, SizeModifiers.width(companion, 12.0F));
            // After the column and a 12 spacer, the formatted wallMs ends the row; the final
            // end(true) closes the row node.
            String str3 = SkyStatusUi.formatDuration(of, projectWallMs);
            TextComposables.text(str3, null, TitleStyle, surfaceWhite, 1, 0, composer1, 24960, 34);
            composer1.end(true);
        }
        RecomposeScope endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProjectRowBlock(projectEntry, maxMs, flags, 2);
        }
    }

    /**
     * A section listing at most six projects, taken from the end of sessionStats.projects. It
     * finds their largest wallMs and passes it with the list to ProjectsContent inside a padded
     * Surface. A header with stats_projects and stats_by_hours sits above it.
     */
    public static final void ProjectsSection(UsageStats sessionStats, Composer composer1, int flags) {
        composer1.startRestartGroup(1547142291);
        int changed = flags | (composer1.changed(sessionStats) ? 4 : 2);
        if (composer1.shouldExecute(changed & 1, (changed & 3) != 2)) {
            List of = CollectionUtils.takeLast(sessionStats.projects, 6);
            Iterator it = of.iterator();
            if (!it.hasNext()) {
                Logger2.fail();
                return;
            }
            long j = ((ProjectUsage) it.next()).wallMs;
            while (it.hasNext()) {
                long duration = ((ProjectUsage) it.next()).wallMs;
                if (j < duration) {
                    j = duration;
                }
            }
            // Raising j to 1 keeps it positive even when every listed project has 0 wallMs: all
            // zeros give j = 1.
            if (j < 1L) {
                j = 1L;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            ColumnMeasurePolicy policy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer1, 0);
            int hash = Long.hashCode(composer1.compoundKeyHash);
            CompositionLocalMap currentState = composer1.currentCompositionLocalMap();
            Modifier modifier2 = Background.resolve(composer1, modifier);
            composer1.startReusableNode();
            if (composer1.inserting) {
                composer1.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer1.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer1, policy);
            ComposeUtils.applyWithWriter(composer1, currentState, ComposeConstants.SET_COMPOSITION_LOCALS, hash, composer1);
            Applier.syncNode(composer1);
            Applier.set(ComposeConstants.SET_MODIFIER, composer1, modifier2);
            String title = StringResources.get(R.string.stats_projects, composer1);
            String subtitle = StringResources.get(R.string.stats_by_hours, composer1);
            SectionComposables.Header(title,
                    Padding.padding(Padding.padding(companion, 20.0F, 0.0F, 2), 0.0F, 18.0F, 0.0F, 12.0F, 5),
                    subtitle,
                    null, 0L, null, false, false, false, null, composer1, 48, 1016);


            SectionComposables.Surface(SizeModifiers.fillMaxWidth(Padding.padding(companion, 16.0F, 0.0F, 2), 1.0F), null, null, null, null, null,
                    FocusTraversalUtils.composableLambda(-1865583116, new ProjectsContent(of, j), composer1), composer1, 1572870, 62);
            composer1.end(true);
        } else {
            composer1.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatsSectionBlock(sessionStats, flags, 0);
        }
    }

    /**
     * Builds up to four StatCardEntry records in a fixed order: longest session, busiest day,
     * streak and limits. When none applies, the method ends its restart group, stores a block and
     * returns before emitting any node. Otherwise it shows a stats_records header and a Surface
     * with RecordsContent over the list.
     */
    public static final void RecordsSection(UsageStats sessionStats, AgentChoice agentChoice, Composer composer2, int flags) {
        composer2.startRestartGroup(-1465090554);
        int changed = (composer2.changed(sessionStats) ? 4 : 2) | flags | (composer2.changed(agentChoice.ordinal()) ? 32 : 16);
        if (composer2.shouldExecute(changed & 1, (changed & 19) != 18)) {
            Resources of = ((Context) composer2.consume(CompositionLocals.LocalContext)).getResources();
            composer2.startReplaceGroup(797258505);
            List create = ListUtils.create();
            LongestSession longestSession = sessionStats.longestSession;
            int limitsModel = sessionStats.limitsModel;
            int limitsWeek = sessionStats.limitsWeek;
            int limitsFiveHour = sessionStats.limitsFiveHour;
            int streak = sessionStats.streak;
            String limitsDescription = null;
            // A longest session with zero or negative claudeMs counts as absent.
            if (longestSession == null || longestSession.claudeMs <= 0L) {
                longestSession = null;
            }
            if (longestSession == null) {
                composer2.startReplaceGroup(577421509);
                composer2.end(false);

            } else {
                String projectName = longestSession.project;
                composer2.startReplaceGroup(577421510);
                // A blank project name becomes null, and a session title is dropped when blank or
                // equal to the project name, so the text does not repeat it. The description joins
                // the project and stats_in_project filled with the session title, leaving out
                // nulls. Example: project "app" with title "app" gives just "app".
                String project = !StringUtils.isBlank(projectName) ? projectName : null;
                String session = longestSession.title;
                if (StringUtils.isBlank(session) || session.equals(projectName)) {
                    session = null;
                }
                String title = StringResources.get(R.string.stats_longest, composer2);
                String duration = SkyStatusUi.formatDuration(of, longestSession.claudeMs);
                ComposableBlock content = FocusTraversalUtils.composableLambda(-1418051721, new LongestContent(project, session, 2, (byte) 0), composer2);
                String joinToString = CollectionUtils.joinToString(ArrayHelpers.listOfNotNull(new String[]{project,
                        session != null ? of.getString(R.string.stats_in_project, session) : null}), ", ", null, null, null, 62);
                create.add(new StatCardEntry(title, duration, null, content, joinToString));
                composer2.end(false);
            }

            // Busiest day is never shown for the Today range, nor when its Claude time is zero or
            // below.
            if (sessionStats.range != ReportPeriod.Today) {
                composer2.startReplaceGroup(-258430065);
                IndexedValue busiestDay = sessionStats.busiestDay;
                if (busiestDay == null || busiestDay.claudeMs <= 0L) {
                    busiestDay = null;
                }
                if (busiestDay == null) {
                    composer2.startReplaceGroup(578602578);
                    composer2.end(false);
                } else {
                    composer2.startReplaceGroup(578602579);
                    // The busiest-day card uses stats_busiest as its title, the formatted date,
                    // StatsLambda kind 5 as content, and the stats_day_said text again as its
                    // description.
                    String title = StringResources.get(R.string.stats_busiest, composer2);
                    String dateText = Formatter2.date(busiestDay.day);
                    ComposableBlock content = FocusTraversalUtils.composableLambda(-1845437502, new StatsLambda(5, of, busiestDay), composer2);
                    String said = of.getString(R.string.stats_day_said, SkyStatusUi.formatDuration(of, busiestDay.claudeMs), Formatter2.count(of, busiestDay.tokens));

                    create.add(new StatCardEntry(title, dateText, null, content, said));
                    composer2.end(false);
                }
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(579236839);
                composer2.end(false);
            }
            // The streak card needs a streak of at least 2.
            if (streak >= 2) {
                composer2.startReplaceGroup(579287648);
                IndexedValue latest = (IndexedValue) CollectionUtils.firstOrNull(sessionStats.days);
                LocalDate streakEnd;
                // When the first day has less than 60000 ms of Claude time, the streak is taken to end the
                // day before it. That day is taken from the first day's date or from since.
                if (latest != null && latest.claudeMs >= 60000L) {
                    streakEnd = latest.day;
                } else {
                    LocalDate lastDate;
                    if (latest == null || (lastDate = latest.day) == null) {
                        lastDate = Formatter2.parseDate(sessionStats.since);
                    }
                    streakEnd = lastDate.minusDays(1L);
                }
                // The same ordinal mapping as HeroSummary picks the detail string variant.
                int ordinal = agentChoice.ordinal();
                int detailRes;
                if (ordinal == 0) {
                    detailRes = R.string.stats_streak_detail;
                } else if (ordinal == 1) {
                    detailRes = R.string.stats_streak_detail_agents;
                } else if (ordinal == 2) {
                    detailRes = R.string.stats_streak_detail_codex;
                } else {
                    Errors.unreachable();

                    return;
                }
                String stringResource2 = StringResources.get(R.string.stats_streak, composer2);
                String pluralStringResource = StringResources.plural(R.plurals.stats_streak_days, streak, new Object[]{Integer.valueOf(streak)}, composer2);
                // streakStart is streakEnd minus (streak - 1) days. Example: streak 3 with a first
                // day D holding 120,000 ms ends on D and starts on D minus 2; with 30,000 ms it
                // ends on D minus 1 and starts on D minus 3.
                LocalDate streakStart = streakEnd.minusDays(streak - 1L);
                String stringResource3 = StringResources.format(detailRes, new Object[]{Formatter2.date(streakStart)}, composer2);
                create.add(new StatCardEntry(stringResource2, pluralStringResource, stringResource3, null, null));
                composer2.end(false);

            } else {
                composer2.startReplaceGroup(580001671);
                composer2.end(false);
            }
            // The limits card appears when the three counts sum to more than 0. Each Tuple holds a
            // count, the "only" label resource and the short label resource. Entries with a
            // positive count are kept, in the order five-hour, week, model.
            int limitsTotal = limitsFiveHour + limitsWeek + limitsModel;
            if (limitsTotal > 0) {
                composer2.startReplaceGroup(580125206);
                Tuple[] entries = new Tuple[]{
                        new Tuple(limitsFiveHour, R.string.stats_limit_five_only, R.string.stats_limit_five),
                        new Tuple(limitsWeek, R.string.stats_limit_week_only, R.string.stats_limit_week),
                        new Tuple(limitsModel, R.string.stats_limit_model_only, R.string.stats_limit_model)
                };
                Iterable iterable = ListUtils.asList(entries);
                ArrayList hitLimits = new ArrayList<>();
                for (Object o : iterable) {
                    if (((Number) ((Tuple) o).first).intValue() > 0) {
                        hitLimits.add(o);
                    }
                }
                // With exactly one kept entry, singleOrNull returns it, and its "only" label
                // becomes the card's label with no list content and no description. With two or
                // three, onlyLabel is null, and the card gets a ListAction of (short label,
                // percent) pairs plus a description joining them with ", ". Example: counts 2, 0,
                // 0 give stats_limit_five_only; counts 2, 1, 0 give a two-pair list.
                Tuple onlyLimit = (Tuple) CollectionUtils.singleOrNull(hitLimits);

                String onlyLabel;
                if (onlyLimit == null) {
                    composer2.startReplaceGroup(580590949);
                    composer2.end(false);
                    onlyLabel = null;
                } else {
                    composer2.startReplaceGroup(580590950);
                    onlyLabel = StringResources.get(((Number) onlyLimit.second).intValue(), composer2);
                    composer2.end(false);
                }
                composer2.startReplaceGroup(-258363879);
                // The pair list is built in every case, with its capacity taken from hitLimits.
                ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(hitLimits, 10));
                int size = hitLimits.size();
                int index = 0;
                while (index < size) {
                    Tuple next2 = (Tuple) hitLimits.get(index);
                    index++;
                    String shortLabel = StringResources.get(((Number) next2.third).intValue(), composer2);
                    String percentText = Formatter2.percent(((Number) next2.first).intValue());
                    arrayList.add(new Pair(shortLabel, percentText));
                }
                composer2.end(false);

                String stringResource5 = StringResources.get(R.string.stats_limits, composer2);
                // The card's value is limitsTotal passed through Formatter2.percent; counts 2, 1,
                // 0 pass 3.
                String percent = Formatter2.percent(limitsTotal);

                ComposableBlock limitsContent;
                if (onlyLabel == null) {
                    composer2.startReplaceGroup(-258356242);
                    limitsContent = FocusTraversalUtils.composableLambda(-1237349174, new ListAction(arrayList), composer2);
                    composer2.end(false);

                } else {
                    composer2.startReplaceGroup(580916418);
                    composer2.end(false);
                    limitsContent = null;
                }


                if (onlyLabel == null) {
                    composer2.startReplaceGroup(-258353629);
                    Object transform = composer2.rememberedValue();
                    if (transform == EmptyMarker.EMPTY) {
                        transform = new LambdaAction(2);
                        composer2.updateRememberedValue(transform);
                    }
                    // The remembered LambdaAction(2) maps each pair for joinToString.
                    limitsDescription = CollectionUtils.joinToString(arrayList, ", ", null, null, (Mapper2) transform, 30);
                } else {
                    composer2.startReplaceGroup(581016610);
                }
                composer2.end(false);

                create.add(new StatCardEntry(stringResource5, percent, onlyLabel, limitsContent, limitsDescription));
                composer2.end(false);

            } else {
                composer2.startReplaceGroup(581064103);
                composer2.end(false);
            }
            // The list is copied and group 797258505 is closed before the emptiness check, so the
            // early return leaves only the restart group open, and that group is ended right
            // there.
            final List of3 = ListUtils.copyOf(create);
            composer2.end(false);

            if (of3.isEmpty()) {
                RecomposeScope endRestartGroup = composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    // Kind 0 is stored only on this early-return path; the normal path stores kind
                    // 1.
                    endRestartGroup.block = new RecordsSectionBlock(sessionStats, agentChoice, flags, 0);
                    return;
                }
                return;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifier = SizeModifiers.fillMaxWidth(companion, 1.0F);

            ColumnMeasurePolicy columnLayout = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer2, 0);
            int i3 = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap currentState = composer2.currentCompositionLocalMap();
            Modifier modifier2 = Background.resolve(composer2, modifier);
            composer2.startReusableNode();

            if (composer2.inserting) {
                composer2.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer2, columnLayout);
            ComposeUtils.applyWithWriter(composer2, currentState, ComposeConstants.SET_COMPOSITION_LOCALS, i3, composer2);
            Applier.syncNode(composer2);
            Applier.set(ComposeConstants.SET_MODIFIER, composer2, modifier2);


            SectionComposables.Header(StringResources.get(R.string.stats_records, composer2), Padding.padding(Padding.padding(companion, 20.0F, 0.0F, 2), 0.0F, 18.0F, 0.0F, 12.0F, 5), null, null, 0L, null, false, false, false, null, composer2, 48, 1020);

            SectionComposables.Surface(SizeModifiers.fillMaxWidth(Padding.padding(companion, 16.0F, 0.0F, 2), 1.0F), null, null, null, null, null, FocusTraversalUtils.composableLambda(1542821381, new RecordsContent(19, of3), composer2), composer2, 1572870, 62);
            composer2.end(true);


        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecordsSectionBlock(sessionStats, agentChoice, flags, 1);
        }
    }

    /**
     * A column: the title in LabelStyle and surfaceWhite, a 4 spacer, then the subtitle uppercased
     * in titleLarge and surfaceLight. flags3 & 0xe hands the title's own slot to the first text
     * call.
     */
    public static final void SectionHeader(String title, String subtitle, Modifier modifier, Composer composer2, int flags) {
        composer2.startRestartGroup(24142732);
        int flags3 = flags | (composer2.changed(title) ? 4 : 2) | (composer2.changed(subtitle) ? 32 : 16) | (composer2.changed(modifier) ? 256 : 128);
        if (composer2.shouldExecute(flags3 & 1, (flags3 & 147) != 146)) {
            ColumnMeasurePolicy measurePolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer2, 0);


            int appliedHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap localMap = composer2.currentCompositionLocalMap();

            Modifier resolvedModifier = Background.resolve(composer2, modifier);

            composer2.startReusableNode();
            boolean isInserting = composer2.inserting;
            if (isInserting) {
                composer2.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }


            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer2, measurePolicy);
            ComposeUtils.applyWithWriter(composer2, localMap, ComposeConstants.SET_COMPOSITION_LOCALS, appliedHash, composer2);
            Applier.syncNode(composer2);
            Applier.set(ComposeConstants.SET_MODIFIER, composer2, resolvedModifier);
            TextComposables.text(title, null, LabelStyle, ColorPalette.surfaceWhite, 1, 0, composer2, 0x6180 | (flags3 & 0xe), 34);
            Spacers.spacer(composer2, SizeModifiers.height(ModifierCompanion.INSTANCE, 4.0F));
            String transformedSubtitle = subtitle.toUpperCase(Locale.ROOT);
            transformedSubtitle.getClass();
            TextStyle2 titleLarge = Typography.titleLarge;
            long surfaceLight = ColorPalette.surfaceLight;
            TextComposables.text(transformedSubtitle, null,
                    titleLarge,
                    surfaceLight, 1, 0,
                    composer2,
                    24576, 34);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }


        RecomposeScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionHeaderBlock(flags, 2, modifier, title, subtitle);
        }
    }

    /**
     * A column of label/value rows built from a list of Pair, spaced 2 apart through
     * SpacedAlignedArrangement. Each row shows first in CaptionStyle with SpacerBox(1.0F, true),
     * then second in bodyMedium, both in surfaceGray and 8 apart. The rows come from a loop inside
     * one replace group with no per-item keys, so they are matched by position between
     * compositions.
     */
    public static final void StatRowList(List list, Modifier modifier, Composer composer2, int flags, int flags1) {
        composer2.startRestartGroup(-285720574);
        int changed;
        // The list is compared only when the caller left its slot empty (flags & 6 is 0), and bit
        // 8 picks changedInstance over changed. Example: BreakdownSection passes 4 for a changed
        // list, so no comparison happens here.
        if ((flags & 6) == 0) {
            changed = flags | (((flags & 8) == 0 ? composer2.changed(list) : composer2.changedInstance(list)) ? 4 : 2);
        } else {
            changed = flags;
        }
        // Bit 2 of flags1 marks the modifier as defaulted. Its slot then gets 48, and the body
        // replaces the modifier with ModifierCompanion.INSTANCE.
        int modifierDefault = flags1 & 2;
        Modifier rowsModifier;
        if (modifierDefault != 0) {
            changed |= 48;
            rowsModifier = modifier;
        } else if ((flags & 48) == 0) {
            rowsModifier = modifier;
            changed |= composer2.changed(modifier) ? 32 : 16;
        } else {
            rowsModifier = modifier;
        }
        if (composer2.shouldExecute(changed & 1, (changed & 19) != 18)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                rowsModifier = companion;
            }

            ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(new SpacedAlignedArrangement(2.0F, new w3(8)), UiConstants.start, composer2, 6);
            int appliedHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap currentState = composer2.currentCompositionLocalMap();
            Modifier resolvedModifier = Background.resolve(composer2, rowsModifier);
            composer2.startReusableNode();
            boolean isInserting = composer2.inserting;
            if (isInserting) {
                composer2.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer2, columnPolicy);
            ComposeUtils.applyWithWriter(composer2, currentState, ComposeConstants.SET_COMPOSITION_LOCALS, appliedHash, composer2);
            Applier.syncNode(composer2);
            Applier.set(ComposeConstants.SET_MODIFIER, composer2, resolvedModifier);

            composer2.startReplaceGroup(106415369);
            // Because of the unchecked cast, a non-Pair element throws ClassCastException when the
            // loop reaches it.
            for (Pair pair : (List<Pair>) list) {
                String first = (String) pair.getFirst();
                String second = (String) pair.getSecond();
                Modifier rowFill = SizeModifiers.fillMaxWidth(companion, 1.0F);
                RowMeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, Alignment.centerVertically, composer2, 48);
                int rowAppliedHash = Long.hashCode(composer2.compoundKeyHash);
                CompositionLocalMap rowCurrentState = composer2.currentCompositionLocalMap();
                Modifier rowModifier = Background.resolve(composer2, rowFill);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(ComposeConstants.CONSTRUCTOR);
                } else {
                    composer2.useNode();
                }
                Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer2, rowPolicy);
                ComposeUtils.applyWithWriter(composer2, rowCurrentState, ComposeConstants.SET_COMPOSITION_LOCALS, rowAppliedHash, composer2);
                Applier.syncNode(composer2);
                Applier.set(ComposeConstants.SET_MODIFIER, composer2, rowModifier);

                long surfaceGray = ColorPalette.surfaceGray;
                TextComposables.text(first,
                        new SpacerBox(1.0F, true), CaptionStyle, surfaceGray, 1, 2, composer2, 0x36180, 0);
                Spacers.spacer(composer2, SizeModifiers.width(companion, 8.0F));
                TextComposables.text(second, null, Typography.bodyMedium, surfaceGray, 1, 0, composer2, 0x6000, 34);
                // Closes the row node for this pair.
                composer2.end(true);
            }
            // Closes the loop's replace group, then the column node.
            composer2.end(false);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The stored rowsModifier is the companion when the default was applied, and flags1 is
            // passed along, so the default bit stays set.
            endRestartGroup.block = new StatRowListBlock(list, rowsModifier, flags, flags1, 1);
        }
    }

    /**
     * Entry composable of the screen. It keeps remembered state for the range, stats, loading
     * flag, error, refresh count, agent choice and last loaded range. It builds a
     * StatsScreenContent effect over these holders and hands it to ComposeUtils.collectFiltered
     * together with the repository, range and refresh count. It then filters the stats, derives
     * the AgentChoice and subtitle, and passes everything to ModifierUtils.sectionWithTitle.
     */
    public static final void StatsScreen(ServiceRepository repository, Provider2 onBack, Composer composer2, int flags) {
        // Calling getClass on each argument throws NullPointerException at once for a null
        // repository or onBack.
        repository.getClass();
        onBack.getClass();

        composer2.startRestartGroup(406735484);
        int changed;
        // The repository slot is computed only when the caller left it empty, and bit 8 picks
        // comparison by instance.
        if ((flags & 6) == 0) {
            changed = (((flags & 8) == 0 ? composer2.changed(repository) : composer2.changedInstance(repository)) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        // onBack is compared by instance into slot bits 16/32 unless the caller already set them.
        int flags3 = (flags & 48) == 0 ? changed | (composer2.changedInstance(onBack) ? 32 : 16) : changed;

        if (composer2.shouldExecute(flags3 & 1, (flags3 & 19) != 18)) {
            Resources of = ((Context) composer2.consume(CompositionLocals.LocalContext)).getResources();
            WeakHashMap views = InsetsCache.views;
            // The bottom padding of the navigation bar insets is read here and handed to
            // SheetContent.
            float scale = InsetsUtils.toPadding(UsageModel.current(composer2).navigationBars, composer2).calculateBottomPadding();

            Object[] rangeKeys = new Object[0];
            Object rangeSaver = composer2.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (rangeSaver == empty) {
                rangeSaver = new UsageModelHolder(17);
                composer2.updateRememberedValue(rangeSaver);
            }
            // The selected range is a MutableState from rememberSaveableArray with no keys; its
            // initial value comes from the UsageModelHolder(17) provider, which is remembered
            // once.
            MutableState rangeState = (MutableState) TailscaleHelpers.rememberSaveableArray(rangeKeys, (Provider2) rangeSaver, composer2, 48);

            int repositoryBits = flags3 & 14;
            // The repository counts as changed when its slot holds 4, or when bit 8 is set and
            // composer.changed reports a new value. Then the stats, loading, error and last-range
            // holders below are all recreated, so state from one repository does not carry over to
            // the next. The refresh counter and the saveable states are not reset.
            boolean repositoryChanged = repositoryBits == 4 || (flags3 & 8) != 0 && composer2.changed(repository);
            Object rememberedStats = composer2.rememberedValue();
            if (repositoryChanged || rememberedStats == empty) {
                StatsRepository cache = StatsRepository.INSTANCE;
                ReportPeriod selected = (ReportPeriod) rangeState.getValue();
                // The cache key combines the repository with the range current at creation; later
                // range changes do not recreate this state.
                CachedStats cached = cache.getStatsCache().get(cache.buildCacheKey(repository, selected));
                // The stats state starts from the stats cache for this repository and the saved range.
                // With no cache entry it starts as null.
                rememberedStats = AwakeUiKt.createMutableState(cached != null ? cached.stats : null);
                composer2.updateRememberedValue(rememberedStats);
            }
            MutableState sessionStatsState = (MutableState) rememberedStats;

            boolean repositoryChanged2 = repositoryBits == 4 || (flags3 & 8) != 0 && composer2.changed(repository);
            Object rememberedLoading = composer2.rememberedValue();
            if (repositoryChanged2 || rememberedLoading == empty) {
                // For each repository, loading starts as false and the error as null.
                rememberedLoading = AwakeUiKt.createMutableState(Boolean.FALSE);
                composer2.updateRememberedValue(rememberedLoading);
            }
            MutableState isLoadingState = (MutableState) rememberedLoading;

            boolean repositoryChanged3 = repositoryBits == 4 || (flags3 & 8) != 0 && composer2.changed(repository);
            Object rememberedError = composer2.rememberedValue();
            if (repositoryChanged3 || rememberedError == empty) {
                rememberedError = AwakeUiKt.createMutableState(null);
                composer2.updateRememberedValue(rememberedError);
            }
            MutableState errorState = (MutableState) rememberedError;

            Object rememberedCounter = composer2.rememberedValue();
            if (rememberedCounter == empty) {
                rememberedCounter = new h42(0);
                composer2.updateRememberedValue(rememberedCounter);
            }
            h42 refreshCounter = (h42) rememberedCounter;

            Object[] keys2 = new Object[0];
            Object agentSaver = composer2.rememberedValue();
            if (agentSaver == empty) {
                agentSaver = new UsageModelHolder(18);
                composer2.updateRememberedValue(agentSaver);
            }
            MutableState agentChoiceState = (MutableState) TailscaleHelpers.rememberSaveableArray(keys2, (Provider2) agentSaver, composer2, 48);

            Lifecycle lifecycle = ((LifecycleOwner) composer2.consume(SharedDispatcherHolder.DISPATCHER)).getLifecycle();

            boolean repositoryChanged4 = repositoryBits == 4 || (flags3 & 8) != 0 && composer2.changed(repository);
            Object rememberedLastRange = composer2.rememberedValue();
            if (repositoryChanged4 || rememberedLastRange == empty) {
                // A one-element array is a mutable holder that the effect can read and write
                // without any recomposition; it starts as {null}.
                ReportPeriod[] lastRange = {null};
                composer2.updateRememberedValue(lastRange);
                rememberedLastRange = lastRange;
            }
            ReportPeriod[] lastLoadedRange = (ReportPeriod[]) rememberedLastRange;

            ReportPeriod range = (ReportPeriod) rangeState.getValue();
            // Reading the range and refresh count here makes them part of this composition, and
            // both go to collectFiltered with the repository.
            Integer refresh = refreshCounter.getIntValue();
            // The effect is rebuilt when any captured holder or the lifecycle changes; | evaluates
            // every changed call, so each slot is visited.
            boolean effectChanged = (repositoryBits == 4 || (flags3 & 8) != 0 && composer2.changedInstance(repository)) | composer2.changed(rangeState) | composer2.changed(sessionStatsState) | composer2.changedInstance(lastLoadedRange) | composer2.changed(errorState) | composer2.changedInstance(lifecycle) | composer2.changed(isLoadingState);
            Object effect = composer2.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new StatsScreenContent(repository, lastLoadedRange, lifecycle, rangeState, sessionStatsState, errorState, refreshCounter, isLoadingState, null);
                composer2.updateRememberedValue(effect);
            }

            ComposeUtils.collectFiltered(repository, range, refresh, (EffectBlock) effect, composer2);


            boolean live = repository.getConnectionState() == ConnectionState.Connected || repository.getConnectionState() == ConnectionState.Demo;
            UsageStats statsData = (UsageStats) sessionStatsState.getValue();
            // Stats are withheld when null, or when their range differs from the selected one and
            // either the connection is neither Connected nor Demo or an error is present. Example:
            // stats for one range while another is selected still show when connected and
            // error-free; offline, the same stats become null.
            if (statsData == null || statsData.range != (ReportPeriod) rangeState.getValue() && (!live || (FetchException) errorState.getValue() != null)) {
                statsData = null;
            }

            // With statsData null the choice stays AgentChoice.Claude. Otherwise, codex data
            // together with claude data, or codex data without a codex preference, gives Both. No
            // codex data with either no codex preference or claude data keeps Claude, and any
            // other case gives Codex. Example: codex data, no claude data and usesCodex true give
            // Codex.
            AgentChoice agentChoice = AgentChoice.Claude;
            if (statsData != null) {
                boolean codexPreferred = AgentChecks.usesCodex(repository);
                TokenCount codexSplit = statsData.codex;
                boolean codexHasData = codexSplit != null && (codexSplit.ms > 0L || codexSplit.tokens > 0L || codexSplit.sessions > 0);
                TokenCount claudeSplit = statsData.claude;
                // Without a claude split, claude data is judged from the overall claudeMs, token
                // total and sessions.
                boolean claudeHasData = claudeSplit != null ?
                        (claudeSplit.ms > 0L || claudeSplit.tokens > 0L || claudeSplit.sessions > 0) :
                        (statsData.claudeMs > 0L || statsData.tokens.total() > 0L || statsData.sessions > 0);

                agentChoice = codexHasData && (claudeHasData || !codexPreferred) ? AgentChoice.Both : !codexHasData && (!codexPreferred || claudeHasData) ? agentChoice : AgentChoice.Codex;
            }

            String subtitleText;
            // The subtitle reads the raw stats state, not the filtered statsData, so it can still
            // show a date while the body's stats are withheld.
            UsageStats statsData2 = (UsageStats) sessionStatsState.getValue();
            if (statsData2 != null) {
                ReportPeriod selectedRange = (ReportPeriod) rangeState.getValue();

                IndexedValue latestDay = (IndexedValue) CollectionUtils.firstOrNull(statsData2.days);
                LocalDate endDate;
                // endDate is the first day's date, or since when there are no days.
                if (latestDay == null || (endDate = latestDay.day) == null) {
                    endDate = Formatter2.parseDate(statsData2.since);
                }
                Number earliestMs = statsData2.since;
                DateTimeFormatter defaultFormat = Formatter2.defaultFormat;
                // startDate is endDate minus (days - 1); for 7 days ending on D it is D minus 6.
                // Ordinal 0 shows endDate alone, ordinal 3 shows stats_since with since (or
                // endDate when since is null), and the other ordinals show stats_span.
                LocalDate startDate = endDate.minusDays(selectedRange.days - 1L);
                int ordinal = selectedRange.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 3) {
                        String start;
                        // The start uses the short format when its month equals the end's month
                        // and the long format otherwise; the end uses the long format in every
                        // case.
                        if (startDate.getMonth() == endDate.getMonth()) {
                            start = Formatter2.shortFormat.format(startDate);
                        } else {
                            start = Formatter2.longFormat.format(startDate);
                        }
                        subtitleText = of.getString(R.string.stats_span, start, Formatter2.longFormat.format(endDate));
                    } else {
                        LocalDate sinceDate = earliestMs != null ? Formatter2.parseDate(earliestMs.longValue()) : endDate;
                        subtitleText = of.getString(R.string.stats_since, Formatter2.longFormat.format(sinceDate));
                    }
                } else {
                    subtitleText = Formatter2.date(endDate);
                }
            } else {
                // Without stats the subtitle is a single space.
                subtitleText = " ";
            }

            // The loading flag goes to WrapperContent kind 6 and the range state to kind 7.
            // SheetContent gets the insets padding, the filtered stats, the error state, the
            // repository, agentChoice, the saveable agent choice state and the refresh counter.
            // (flags3 << 3) & 896 moves onBack's slot (16/32) to the third slot (128/256).
            ModifierUtils.sectionWithTitle("stats", StringResources.get(R.string.stats_title, composer2),
                    onBack,
                    subtitleText,

                    FocusTraversalUtils.composableLambda(-992545887, new WrapperContent(6, isLoadingState), composer2),
                    FocusTraversalUtils.composableLambda(349973208, new WrapperContent(7, rangeState), composer2),
                    null,

                    FocusTraversalUtils.composableLambda(1930251742, new SheetContent(scale, statsData, errorState, repository, agentChoice, agentChoiceState, refreshCounter), composer2),
                    composer2, (flags3 << 3) & 896 | 12804102, 64);

        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToolbarContent(repository, onBack, flags, 1);
        }
    }

    /**
     * A split bar for two durations: a full-width bar 9 high, drawn by UsageSplitBarDrawer, over a
     * row of two MetricItems pushed apart by a flexible spacer. claudeMs is labelled with
     * R.string.claude in accentIndigo, and codexMs with cx_agent_codex in surfaceGray. The
     * claudeMs share animates unless motion is reduced.
     */
    public static final void UsageSplitBar(long claudeMs, long codexMs, Composer composer2, int flags) {
        composer2.startRestartGroup(528976651);
        int flags3 = flags | (composer2.changed(claudeMs) ? 4 : 2) | (composer2.changed(codexMs) ? 32 : 16);

        if (composer2.shouldExecute(flags3 & 1, (flags3 & 19) != 18)) {
            Resources of = ((Context) composer2.consume(CompositionLocals.LocalContext)).getResources();

            boolean reducedMotion = ((ThermalUiState) composer2.consume(TextComposables.LocalMotion)).reduced;
            long total = claudeMs + codexMs;
            AnimationSpec splitSpec = reducedMotion ? new SnapSpec() : Tweens.tween(900, 2, Easings.STANDARD);

            // The share divides claudeMs by the total, which is floored at 1 so the division never
            // uses zero. Example: 3,600,000 and 1,200,000 give 0.75, and two zeros give 0 / 1 = 0.
            State splitAnim = AnimationHelpers.animateFloat((float) claudeMs / (total < 1L ? 1L : total), splitSpec, "split", composer2, 3072);

            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fillModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            ColumnMeasurePolicy boxMeasurePolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer2, 0);

            int hash1 = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap state1 = composer2.currentCompositionLocalMap();


            Modifier backgroundModifier = Background.resolve(composer2, fillModifier);

            composer2.startReusableNode();

            boolean inserting1 = composer2.inserting;
            if (inserting1) {
                composer2.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer2, boxMeasurePolicy);
            ComposeUtils.applyWithWriter(composer2, state1, ComposeConstants.SET_COMPOSITION_LOCALS, hash1, composer2);
            Applier.syncNode(composer2);
            Applier.set(ComposeConstants.SET_MODIFIER, composer2, backgroundModifier);

            Modifier barModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 9.0F);
            // The drawer is rebuilt when claudeMs's slot is 4, codexMs's slot is 32, or the
            // animation state changes; | keeps the changed call running in every case.
            boolean flags2 = (flags3 & 14) == 4 | composer2.changed(splitAnim) | (flags3 & 112) == 32;
            Object action4 = composer2.rememberedValue();
            if (flags2 || action4 == EmptyMarker.EMPTY) {
                UsageSplitBarDrawer drawer = new UsageSplitBarDrawer(claudeMs, codexMs, splitAnim);
                composer2.updateRememberedValue(drawer);
                action4 = drawer;
            }

            ComposeUtils.drawWithModifier(6, (Mapper2) action4, composer2, barModifier);

            // ColumnSpacing.spacerThenFill gets 8.0F and 1.0F and returns the modifier for the
            // legend row.
            Modifier modifier4 = ColumnSpacing.spacerThenFill(companion, 8.0F, composer2, companion, 1.0F);

            RowMeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, Alignment.centerVertically, composer2, 48);
            int hash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap state = composer2.currentCompositionLocalMap();

            Modifier paddedModifier = Background.resolve(composer2, modifier4);

            composer2.startReusableNode();
            boolean inserting = composer2.inserting;
            if (inserting) {
                composer2.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }

            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer2, rowPolicy);

            ComposeUtils.applyWithWriter(composer2, state, ComposeConstants.SET_COMPOSITION_LOCALS, hash, composer2);

            Applier.syncNode(composer2);
            Applier.set(ComposeConstants.SET_MODIFIER, composer2, paddedModifier);


            String claudeLabel = StringResources.get(R.string.claude, composer2);
            // MetricItem gets 0 as its flags, so it compares all three of its arguments itself.
            MetricItem(claudeLabel, SkyStatusUi.formatDuration(of, claudeMs), ColorPalette.accentIndigo, composer2, 0);

            Spacers.spacer(composer2, new SpacerBox(1.0F, true));


            MetricItem(StringResources.get(R.string.cx_agent_codex, composer2), SkyStatusUi.formatDuration(of, codexMs), ColorPalette.surfaceGray, composer2, 0);
            // The first end(true) closes the legend row, the second the outer column.
            composer2.end(true);
            composer2.end(true);


        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderAction(flags, claudeMs, codexMs);
        }
    }

    /**
     * A work-time section: a stats_work header above a Surface. Its content,
     * StatsAndControlLambda, gets the stats, the Resources, simplifiedValue and the long-format
     * date of countingSince.
     */
    public static final void WorkTimeSection(UsageStats sessionStats, Composer composer1, int flags) {
        composer1.startRestartGroup(96431452);
        int changed = flags | (composer1.changed(sessionStats) ? 4 : 2);
        if (!composer1.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer1.skipToGroupEnd();
        } else {
            Resources of = ((Context) composer1.consume(CompositionLocals.LocalContext)).getResources();
            long workMs = sessionStats.countingSince;
            // simplifiedValue is true only when countingSince is later than from; equal values
            // give false.
            boolean simplifiedValue = workMs > sessionStats.from;
            LocalDate date = Formatter2.parseDate(workMs);
            String dateString = Formatter2.longFormat.format(date);
            dateString.getClass();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifier = SizeModifiers.fillMaxWidth(companion, 1.0F);

            ColumnMeasurePolicy boxPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer1, 0);
            int hash = Long.hashCode(composer1.compoundKeyHash);
            CompositionLocalMap state = composer1.currentCompositionLocalMap();
            Modifier modifier2 = Background.resolve(composer1, modifier);
            composer1.startReusableNode();
            if (composer1.inserting) {
                composer1.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer1.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer1, boxPolicy);

            ComposeUtils.applyWithWriter(composer1, state, ComposeConstants.SET_COMPOSITION_LOCALS, hash, composer1);
            Applier.syncNode(composer1);
            Applier.set(ComposeConstants.SET_MODIFIER, composer1, modifier2);


            SectionComposables.Header(StringResources.get(R.string.stats_work, composer1),
                    Padding.padding(Padding.padding(companion, 20.0F, 0.0F, 2), 0.0F, 18.0F, 0.0F, 12.0F, 5),
                    null, null, 0L, null, false, false, false, null, composer1, 48, 1020);


            ComposableBlock lambda = FocusTraversalUtils.composableLambda(-721471683, new StatsAndControlLambda(sessionStats, of, simplifiedValue, dateString), composer1);

            SectionComposables.Surface(SizeModifiers.fillMaxWidth(Padding.padding(companion, 16.0F, 0.0F, 2), 1.0F), null, null, null, null, null, lambda, composer1, 1572870, 62);

            composer1.end(true);
        }
        RecomposeScope endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatsSectionBlock(sessionStats, flags, 1);
        }
    }

    static {
        // Builds the four shared styles once, when the class loads: HeroStyle and LabelStyle share
        // this family, and the other two are copies of Typography styles.
        FontSet family = FontFamilies.jetBrainsMono;
        FontWeight heroWeight = new FontWeight(400);
        long heroSize = TextUnit.sp(46);
        long heroLineHeight = TextUnit.sp(50);
        long heroSpacing = TextUnit.em(-0.04);
        Paint2 heroGlow = new Paint2(Color.withAlpha(0.22F, ColorPalette.accentIndigo), 0L, 28.0F);
        HeroStyle = new TextStyle2(0L, heroSize, heroWeight, family, null, heroSpacing, heroGlow, 0, heroLineHeight, 16637785);

        FontWeight labelWeight = new FontWeight(400);
        long labelSize = TextUnit.sp(20);
        long labelLineHeight = TextUnit.sp(24);
        long labelSpacing = TextUnit.em(-0.02);
        LabelStyle = new TextStyle2(0L, labelSize, labelWeight, family, null, labelSpacing, null, 0, labelLineHeight, 16645977);

        TitleStyle = TextStyle2.copy(
                Typography.bodyLarge,
                0L,
                TextUnit.sp(15),
                null,
                0L,
                null,
                0,
                TextUnit.sp(20),
                16646141
        );

        CaptionStyle = TextStyle2.copy(
                Typography.headlineMedium,
                0L,
                TextUnit.sp(12),
                null,
                0L,
                null,
                0,
                TextUnit.sp(16),
                16646141
        );
    }

    // The restart lambdas of this file's composables: each runs its composable again with the
    // arguments it had (ComposableRestart); a kind number picks the composable where one class
    // restarts two.

    /** LabelBlock (kind 1) or SectionHeader (kind 2). */
    public static final class SectionHeaderBlock extends ComposableRestart {
        public SectionHeaderBlock(int flags, int kind, Modifier modifier, String title, String subtitle) {
            // kind is captured by the lambda, so the choice between the two composables is fixed
            // when the block is built.
            super(flags, (c, f) -> {
                if (kind == 1) LabelBlock(title, subtitle, modifier, c, f); else SectionHeader(title, subtitle, modifier, c, f);
            });
        }
    }

    public static final class DayDetailBlock extends ComposableRestart {
        public DayDetailBlock(UsageStats stats, LocalDate date, Mapper2 onDate, AgentChoice agentChoice, int flags, int kind) {
            // On restart the lambda passes on the composer and flags it is given, with the stored
            // stats, date, callback and agent choice.
            super(flags, (c, f) -> DayDetail(stats, date, onDate, agentChoice, c, f));
        }
    }

    public static final class StatsLambda extends ComposableRestart {
        public StatsLambda(int flags, int kind, FetchException error, Provider2 onRetry) {
            // The method reference binds a new LambdaContent built from these four values; flags
            // goes both to it and to the superclass.
            super(flags, new LambdaContent(flags, kind, error, onRetry)::invoke);
        }

        /**
         * Kind 5, the busiest day's record content: the day's Claude time and tokens as its description says them
         * (stats_day_said), in the other records' small muted text.
         */
        public StatsLambda(int kind, Resources of, IndexedValue day) {
            // This constructor passes 0 to the superclass, and its lambda calls text with 0 flags
            // instead of the flags it is given.
            super(0, (c, f) -> TextComposables.text(of.getString(R.string.stats_day_said, SkyStatusUi.formatDuration(of, day.claudeMs),
                    Formatter2.count(of, day.tokens)), null, Typography.bodySmall, ColorPalette.muted, 1, 2, c, 0, 2));
        }
    }

    /** HeroSummary's restart as the first commit names it: ComposableLambda2 kind 25 (its SessionStatsCard). */
    public static final class HeroSummaryBlock extends ComposableRestart {
        public HeroSummaryBlock(UsageStats stats, AgentChoice agentChoice, Modifier modifier, int flags, int kind) {
            // The method reference binds a new ComposableLambda2 built from the stored stats,
            // agent choice, modifier, flags and kind.
            super(flags, new ComposableLambda2(stats, agentChoice, modifier, flags, kind)::invoke);
        }
    }

    public static final class ProjectRowBlock extends ComposableRestart {
        public ProjectRowBlock(ProjectUsage project, long maxMs, int flags, int kind) {
            // Reruns ProjectRow with the stored project and maxMs.
            super(flags, (c, f) -> ProjectRow(project, maxMs, c, f));
        }
    }

    /** ProjectsSection (kind 0) or WorkTimeSection (kind 1). */
    public static final class StatsSectionBlock extends ComposableRestart {
        public StatsSectionBlock(UsageStats stats, int flags, int kind) {
            super(flags, (c, f) -> {
                if (kind == 0) ProjectsSection(stats, c, f); else WorkTimeSection(stats, c, f);
            });
        }
    }

    public static final class RecordsSectionBlock extends ComposableRestart {
        public RecordsSectionBlock(UsageStats stats, AgentChoice agentChoice, int flags, int kind) {
            // Both kinds rerun RecordsSection with the stored stats and agent choice.
            super(flags, (c, f) -> RecordsSection(stats, agentChoice, c, f));
        }
    }

    public static final class StatRowListBlock extends ComposableRestart {
        public StatRowListBlock(List list, Modifier modifier, int flags, int defaults, int kind) {
            // defaults is passed as flags1, so a defaulted modifier stays defaulted on restart.
            super(flags, (c, f) -> StatRowList(list, modifier, c, f, defaults));
        }
    }


    /** HeroSummary under the name its restart (ComposableLambda2 25) calls. */
    public static void SessionStatsCard(SessionStats stats, AgentChoice agentChoice, Modifier modifier, Composer composer, int changed) {
        // The cast throws ClassCastException for any SessionStats that is not a UsageStats.
        HeroSummary((UsageStats) stats, agentChoice, modifier, composer, changed);
    }
}
