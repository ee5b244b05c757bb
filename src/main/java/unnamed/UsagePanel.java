/*
 * Composable column body for the plan usage panel. It emits a padded column node and a title whose
 * subtitle describes the data's state. Stale data gets two headers and a reason message; fresh
 * data gets five-hour and seven-day usage fields plus details, all computed from the captured now
 * timestamp. The captured ServiceRepository chooses the warp hint and provides remembered
 * warpFiveHour and warpSevenDay callbacks. When the change flags show nothing changed, the whole
 * group is skipped.
 */
package unnamed;

import kotlin.Unit;
import com.pelritra.hypernova.R;

public final class UsagePanel implements at0 {
    public final long $now;
    public final PlanUsage $usage;
    public final ServiceRepository $warp;
    public final UsageCards $warps;

    public UsagePanel(UsageCards warps, PlanUsage usage, ServiceRepository warp, long now) {
        this.$warps = warps;
        this.$usage = usage;
        this.$warp = warp;
        this.$now = now;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        PlanUsage usage = this.$usage;
        // The stale flag is read first and drives both the subtitle choice and the main branch.
        boolean z = usage.stale;
        q10 columnScope = (q10) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // A null column scope throws NullPointerException here.
        columnScope.getClass();
        // The body is skipped only when bit 16 is set and bit 1 is clear. For example, changed 16
        // skips, while 0 or 17 runs.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Modifier factory = ModifierCompanion.INSTANCE;
            Modifier paddedModifier = uu2.Z(factory, 16.0f);
            p10 measurePolicy = n10.a(ur.d, o2.t, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            t52 localMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = n71.D(composer, paddedModifier);
            w30.d.getClass();
            composer.startNode();
            // While inserting, a new node is created; otherwise the existing one is reused. The
            // setters that follow then apply the measure policy, composition locals and modifier.
            if (composer.inserting) {
                composer.createNode(fc1.X);
            } else {
                composer.useNode();
            }
            d31.H(o2.F, composer, measurePolicy);
            ComposeUtils.applyWithWriter(composer, localMap, o2.E, keyHash, composer);
            d31.E(composer);
            d31.H(o2.D, composer, columnModifier);
            composer.startReplaceGroup(-1107504672);
            UsageCards warps = this.$warps;
            // The Claude-specific title is used only when both usage cards are enabled.
            String title = r51.K(warps.bothEnabled() ? R.string.usage_claude : R.string.usage, composer);
            boolean official = usage.official;
            ServiceRepository warp = this.$warp;
            int groupKey;
            int i;
            // Subtitle precedence: stale wins over warping, warping over official, and anything
            // else shows waiting. Each case passes its own group key along with its string.
            if (z) {
                groupKey = 241370432;
                i = R.string.usage_stale_trail;
            } else if (warp.isWarping()) {
                groupKey = 241372925;
                i = R.string.time_warp_hint;
            } else if (official) {
                groupKey = 241375197;
                i = R.string.usage_official;
            } else {
                groupKey = 241377372;
                i = R.string.usage_waiting;
            }
            LinkComposablesKt.seam(title, null, ComposeUtils.formatWithFlags(composer, groupKey, i, composer, false), null, 0L, null, false, false, false, null, composer, 0, 1018);
            ComposeSessionUi.spacer(composer, mv2.e(factory, 14.0f));
            if (z) {
                composer.startReplaceGroup(-1107084530);
                StatusUi.UsageHeader(r51.K(R.string.five_hours, composer), composer, 0);
                StatusUi.UsageHeader(ComposeUtils.spacedString(14.0f, R.string.seven_days, composer, composer, factory), composer, 0);
                ComposeSessionUi.spacer(composer, mv2.e(factory, 14.0f));
                // The status picks the stale reason, and any unlisted status gets the generic
                // message. A null status throws NullPointerException in this string switch.
                String status = warp.planState().status;
                // Stale message depends on why the plan data could not be refreshed
                int staleRes;
                switch (status) {
                    case "on_hold":
                        staleRes = R.string.usage_stale_on_hold;
                        break;
                    case "logged_out":
                        staleRes = R.string.usage_stale_signed_out;
                        break;
                    case "no_subscription":
                        staleRes = R.string.usage_stale_no_plan;
                        break;
                    default:
                        staleRes = R.string.usage_stale;
                        break;
                }
                TextComposables.styledText(r51.K(staleRes, composer), null, TextStyles.small, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1106655924);
                composer.end(false);
                long j = this.$now;
                // Both windows use the same now value, so they measure against one instant.
                UsageBound fiveHourBound = UsageModel.buildWindow(usage, j);
                String fiveHourLabel = r51.K(R.string.five_hours, composer);
                String fiveHourName = ChatPanelKt.formatUsage(r51.K(warps.bothEnabled() ? R.string.usage_name_five_claude : R.string.usage_name_five, composer), fiveHourBound, composer);
                // Warping is offered only while a warp is active and the usage has no five-hour
                // data.
                boolean fiveHourWarpable = warp.isWarping() && !usage.hasFiveHour();
                boolean warpChanged = composer.changedInstance(warp);
                Object fiveHourWarp = composer.rememberedValue();
                // The bound warpFiveHour reference is rebuilt only when warp changed or nothing is
                // remembered yet (c40.a).
                if (warpChanged || fiveHourWarp == c40.a) {
                    BoundMethodReference reference = new BoundMethodReference(1, warp, ServiceRepository.class, "warpFiveHour", "warpFiveHour(F)V", 0, 0, 12);
                    composer.updateRememberedValue(reference);
                    fiveHourWarp = reference;
                }
                StatusUi.SelectableField(fiveHourLabel, fiveHourBound, fiveHourName, fiveHourWarpable, (vs0) fiveHourWarp, composer, 64);
                ComposeSessionUi.spacer(composer, mv2.e(factory, 14.0f));
                UsageBound sevenDayBound = UsageModel.buildSnapshot(usage, j);
                String sevenDayLabel = r51.K(R.string.seven_days, composer);
                String sevenDayName = ChatPanelKt.formatUsage(r51.K(warps.bothEnabled() ? R.string.usage_name_seven_claude : R.string.usage_name_seven, composer), sevenDayBound, composer);
                // Follows the same rule as the five-hour field, checking the seven-day data.
                boolean sevenDayWarpable = warp.isWarping() && !usage.hasSevenDay();
                boolean warpChanged2 = composer.changedInstance(warp);
                Object sevenDayWarp = composer.rememberedValue();
                // Recreates the seven-day callback under the same conditions as the five-hour one.
                if (warpChanged2 || sevenDayWarp == c40.a) {
                    sevenDayWarp = new BoundMethodReference(1, warp, ServiceRepository.class, "warpSevenDay", "warpSevenDay(F)V", 0, 0, 13);
                    composer.updateRememberedValue(sevenDayWarp);
                }
                StatusUi.SelectableField(sevenDayLabel, sevenDayBound, sevenDayName, sevenDayWarpable, (vs0) sevenDayWarp, composer, 64);
                d31.c(usage.details, j, 0.0f, composer, 0, 4);
                // The unknown-usage note appears only for unofficial data outside a warp.
                // Otherwise an empty group is opened and closed, so both paths emit a group.
                if (!official && !warp.isWarping()) {
                    ComposeUtils.drawFormatted(14.0f, -1105623996, composer, composer, factory);
                    TextComposables.styledText(r51.K(R.string.usage_unknown_note, composer), null, TextStyles.small, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1105462548);
                    composer.end(false);
                }
            }
            // end(false) closes the group opened before the title, and end(true) pairs with the
            // earlier startNode.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
