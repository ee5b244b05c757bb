/*
 * Builds the RemoteViews for two home-screen widgets: a sun widget with a star bitmap and a usage
 * readout, and a sessions widget with a pending-request card, session rows and usage meters.
 * createWidgetViews gathers the cell sizes and calls buildWidgetViews once per size, which hands
 * sun widgets on to buildSunWidget. Both layouts fit content into dp budgets, dropping or
 * shortening parts as width or height runs out, using measured or estimated text widths. Shared
 * builders turn a UsageStatus into headlines, count pills, limit tags and spoken descriptions.
 * Times are epoch milliseconds compared with the current clock.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.DisplayMetrics;
import android.util.SizeF;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.pelritra.hypernova.MainActivity;
import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Only static members are used; being abstract, the class cannot be instantiated itself.
 */
public abstract class WidgetViews {
    public static final Typeface monospace = Typeface.MONOSPACE;
    /**
     * Sans-serif at weight 600, upright; the weight-taking Typeface.create overload exists from
     * API 28.
     */
    public static final Typeface semiBold = Typeface.create(Typeface.SANS_SERIF, 600, false);
    public static final Typeface medium = Typeface.create(Typeface.SANS_SERIF, 500, false);
    /**
     * An alias, not a separate face: text set in bold renders at weight 600, the same as semiBold.
     */
    public static final Typeface bold = semiBold;

    /**
     * Largest star width in dp for the wide layout: at most 128, at least 8 below the height, and
     * leaving a 28 dp gutter plus 64 dp for text beside it. For 300 × 110 this is min(102, 128,
     * 208) = 102. The wide layout requires w ≥ 170, so the text term there is at least 78.
     */
    public static float maxStarWidth(float w, float h) {
        return Math.min(Math.min(h - 8.0f, 128.0f), w - 28.0f - 64.0f);
    }

    /**
     * The result is in pixels and follows both screen density and the user's font scale.
     */
    public static float spToPx(Context ctx, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, ctx.getResources().getDisplayMetrics());
    }

    /**
     * setTextSize takes pixels, so sp is used here as a pixel size; every caller in this file
     * passes a value already converted by spToPx.
     */
    public static TextPaint createPaint(Typeface tf, float sp) {
        TextPaint p = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(tf);
        p.setTextSize(sp);
        return p;
    }

    /**
     * Button-chip width in dp: the label measured at 13 sp semi-bold, plus a margin on both sides
     * and 2 dp, never below minDp. A 30 dp label with 14 dp margins gives 28 + 30 + 2 = 60, which
     * is raised to a 64 dp minimum.
     */
    public static float chipWidth(Context ctx, String label, float minDp, float minMarginDp) {
        return Math.max(minDp, minMarginDp * 2.0f + measureTextWidth(ctx, label, semiBold, 13.0f) + 2.0f);
    }

    /**
     * Measures nothing. It assumes each character is 0.57 em wide plus the letter spacing in em,
     * times the size. Seven characters at 10 dp with 0.18 spacing give 0.75 × 70 = 52.5 dp, which
     * is only approximate for proportional fonts.
     */
    public static float estimateTextWidth(String text, float sizeDp, float spacing) {
        return (spacing + 0.57f) * (text.length() * sizeDp);
    }

    /**
     * Measures in pixels at the sp size converted for this screen, then divides by density, so the
     * width comes back in dp and can be compared with the dp budgets used throughout. A new paint
     * is built on every call.
     */
    public static float measureTextWidth(Context ctx, String text, Typeface tf, float sp) {
        float density = ctx.getResources().getDisplayMetrics().density;
        TextPaint p = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(tf);
        p.setTextSize(spToPx(ctx, sp));
        return p.measureText(text) / density;
    }

    /**
     * Appends a pill: a bullet that is half-size, raised and coloured, then a thin space, then the
     * label. The label takes the colour too only when tint is set. Every item after the first is
     * preceded by two en spaces. Exclusive spans keep later appends from inheriting the colour.
     */
    public static final void appendLabelSpan(SpannableStringBuilder sb, String label, int color, boolean tint) {
        if (sb.length() > 0) sb.append("\u2002\u2002");
        int start = sb.length();
        sb.append("\u25CF");
        sb.setSpan(new ForegroundColorSpan(color), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new RelativeSizeSpan(0.5f), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new SuperscriptSpan(), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append("\u2009");
        int labelStart = sb.length();
        sb.append(label);
        if (tint) sb.setSpan(new ForegroundColorSpan(color), labelStart, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Picks one of three forms by age. The same calendar day gives the clock time. Under six days
     * of elapsed time (6 × 86,400,000 ms) gives the abbreviated weekday plus the clock time.
     * Anything older gives month and day without the year. A future time on another day has a
     * negative age, so it takes the weekday form.
     */
    public static String formatTimestamp(Context ctx, long ms) {
        long now = System.currentTimeMillis();
        if (isSameDay(ms, now)) {
            return formatClockTime(ctx, ms);
        }
        if (now - ms < 6 * 86_400_000L) {
            int flags = DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_SHOW_WEEKDAY;
            return Helpers.concatThree(DateUtils.formatDateTime(ctx, ms, flags), " ", formatClockTime(ctx, ms));
        }
        int flags = DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_DATE;
        return DateUtils.formatDateTime(ctx, ms, flags);
    }

    /**
     * Compares calendar year and day of year in the default time zone, so two instants a minute
     * apart across local midnight count as different days.
     */
    public static boolean isSameDay(long a, long b) {
        Calendar ca = Calendar.getInstance(); ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance(); cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * True for a stale or app-only connection that has never received an update (updatedAt is 0).
     * Callers that need to show "connecting" test the stale-with-no-update case before calling
     * this.
     */
    public static boolean isDisconnected(UsageStatus s) {
        return (s.connection == ConnectionState2.Stale || s.connection == ConnectionState2.AppOnly) && s.updatedAt == 0L;
    }

    /**
     * True when the account code is one of three blocking states, or when the lead agent matches
     * the one id this file special-cases and its trouble code is "signed_out".
     */
    public static boolean needsLogin(UsageStatus s) {
        String err = s.account;
        if (Equality.equal(err, "logged_out") || Equality.equal(err, "no_subscription") || Equality.equal(err, "on_hold")) return true;
        return Equality.equal(s.leadAgent, "codex") && Equality.equal(s.codexTrouble, "signed_out");
    }

    /**
     * Chooses the headline that overrides the normal counts. Unpaired, offline and disconnected
     * states get none (null). For the special-cased lead agent, any trouble code wins, then a
     * usage-limit summary. Otherwise a known account code maps to a string; an unknown code, or no
     * code, falls back to the limit summary, unless credits are in use, which suppresses it.
     * Problem labels come back active (rendered amber); limit summaries do not.
     */
    public static SelectionController buildProblemLabel(Context ctx, UsageStatus status) {
        Integer resourceName;
        OtherAgentUsage other = status.other;
        if (status.connection == ConnectionState2.Unpaired || status.connection == ConnectionState2.Offline || isDisconnected(status)) return null;
        String label = null;
        if (Equality.equal(status.leadAgent, "codex")) {
            String err = status.codexTrouble;
            if (err != null) {
                // Only "signed_out" is localised; any other trouble code is shown as its raw text.
                if (err.equals("signed_out")) err = ctx.getString(R.string.widget_codex_signed_out);
                return new SelectionController(err, null, true);
            }
            return limitSummary(ctx, status);
        }
        String err = status.account;
        if (err != null) {
            // no_subscription has a single string; the other three codes pick the agent-prefixed
            // variant when status.other is set. Codes outside these four leave resourceName null.
            if (err.equals("on_hold")) resourceName = other != null ? R.string.widget_claude_on_hold : R.string.widget_on_hold;
            else if (err.equals("no_credit")) resourceName = other != null ? R.string.widget_claude_no_credit : R.string.widget_no_credit;
            else if (err.equals("logged_out")) resourceName = other != null ? R.string.widget_claude_signed_out : R.string.widget_signed_out;
            else if (err.equals("no_subscription")) resourceName = R.string.widget_no_plan;
            else resourceName = null;
        } else resourceName = null;
        if (resourceName != null) {
            label = ctx.getString(resourceName);
            return new SelectionController((String) Objects.requireNonNull(label), null, true);
        }
        // Reached when there is no account code or an unrecognised one.
        return status.usingCredits ? null : limitSummary(ctx, status);
    }

    /**
     * Measures at 12 sp medium and keeps 4 dp of slack, so text exactly maxW wide counts as not
     * fitting.
     */
    public static final boolean fitsLabel(Context ctx, float maxW, String text) {
        float w = measureTextWidth(ctx, text, medium, 12.0f);
        return w <= maxW - 4.0f;
    }

    /**
     * Picks the richest status line that the fits predicate accepts, then renders it as spans.
     * Each candidate pairs a headline (or null for none) with whether to include the working
     * count; the needs-you count is in every test string and is always rendered. Example: with
     * working 2, needs 1 and a reset target there are four candidates; if only the bare headline
     * plus the needs count passes, the third wins and the working pill is dropped.
     */
    public static SpannableStringBuilder pickStatusText(Context ctx, UsageStatus status, SelectionController label, Mapper2 fits) {
        String workingPart;
        String needsPart;
        String text = (String) label.anchor;
        Resources res = ctx.getResources();
        int working = status.working;
        // Pluralised counts; a zero count yields null, so that part is left out of every join
        // below.
        workingPart = working > 0 ? res.getQuantityString(R.plurals.notif_working, working, new Object[] { working }) : null;
        int needs = status.needs;
        needsPart = needs > 0 ? res.getQuantityString(R.plurals.notif_needs_you, needs, new Object[] { needs }) : null;
        String target = (String) label.target;
        String withLabel;
        // With a reset target, the headline and target are merged through the widget_lead format;
        // otherwise the headline stands alone.
        if (target == null || (withLabel = ctx.getString(R.string.widget_lead, text, target)) == null) {
            withLabel = text;
        }

        // Candidates from the richest line to the shortest; the first one that fits wins.
        List<ValuePair> candidates;
        // Only with a needs-you count can the headline be dropped altogether (the null candidate),
        // because the count alone still carries a message. Without one, the bare headline is the
        // shortest option.
        if (needsPart != null) {
            // Null when nothing is working, leaving one candidate fewer.
            ValuePair pair = workingPart != null ? new ValuePair(withLabel, Boolean.TRUE) : null;
            candidates = ListFactory.listOfNotNull(new ValuePair[] {
                pair,
                new ValuePair(withLabel, Boolean.FALSE),
                new ValuePair(text, Boolean.FALSE),
                new ValuePair(null, Boolean.FALSE)
            });
        } else {
            ValuePair p = workingPart != null ? new ValuePair(withLabel, Boolean.TRUE) : null;
            candidates = ListFactory.listOfNotNull(new ValuePair[] {
                p,
                new ValuePair(withLabel, Boolean.FALSE),
                new ValuePair(text, Boolean.FALSE)
            });
        }

        ValuePair fullText = null;
        for (ValuePair cand : candidates) {
            String candStatus = (String) cand.first;
            boolean showWorking = (Boolean) cand.second;
            String space = "\u2002\u2002";
            // The test string approximates the rendered line: working (if this candidate keeps it)
            // and needs joined by two en spaces, then joined to the headline the same way.
            String[] workParts = {workingPart != null && showWorking ? workingPart : null, needsPart};
            String combined = CollectionUtils.joinToString(ListFactory.listOfNotNull(workParts), space, null, null, new ValueConverter2(27), 30);
            String ws = combined.length() == 0 ? null : combined;
            String[] fitParts = {candStatus, ws};
            String full = CollectionUtils.joinToString(ListFactory.listOfNotNull(fitParts), space, null, null, null, 62);
            // The caller's predicate decides fit; the first candidate it accepts ends the search.
            if ((Boolean) fits.map(full)) { fullText = cand; break; }
        }
        // When no candidate passes, the last and shortest one is used regardless.
        if (fullText == null) fullText = (ValuePair) CollectionUtils.last(candidates);
        String othertext = (String) fullText.first;
        boolean fits2 = (Boolean) fullText.second;
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (othertext != null) {
            // Problem labels (active) are amber; limit summaries are plain ink.
            int color = res.getColor(label.active ? R.color.widget_amber : R.color.widget_ink, null);
            sb.append(othertext, new ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The working pill appears only if the chosen candidate kept it. The needs pill below is
        // appended whenever there is a count.
        String pill = workingPart != null && fits2 ? workingPart : null;
        Resources resp = ctx.getResources();
        if (pill != null) appendLabelSpan(sb, pill, resp.getColor(R.color.widget_accent, null), false);
        if (needsPart != null) appendLabelSpan(sb, needsPart, resp.getColor(R.color.widget_amber, null), true);

        return sb;
    }

    /**
     * Reports the limit in force. The weekly limit takes precedence over the session limit, and
     * with neither the result is null. The session headline uses a separate string when the lead
     * agent is the special-cased id. A reset time of zero or less yields no target text. Active is
     * false, so callers colour the result as ink.
     */
    public static SelectionController limitSummary(Context ctx, UsageStatus status) {
        ValuePair limit;
        Resources res = ctx.getResources();
        UsageWindow u = status.usage;
        if (u.weekLimited) limit = new ValuePair(res.getString(R.string.limit_weekly), u.weekResetAt);
        else if (u.sessionLimited) limit = new ValuePair(ctx.getString(Equality.equal(status.leadAgent, "codex") ? R.string.widget_codex_limit_five : R.string.limit_session), u.sessionResetAt);
        else return null;
        String headline = (String) Objects.requireNonNull(limit.first);
        // The pair holds the reset time as a boxed number; the positive test below treats 0 as no
        // reset known.
        long rawStop = ((Number) limit.second).longValue();
        Long stop = null;
        if (rawStop > 0L) stop = rawStop;
        String target = stop != null ? formatResetTime(ctx, stop) : null;
        return new SelectionController(headline, target, false);
    }

    /**
     * Wraps ActivityText's three-argument clock format, which also receives the current time, in
     * the widget_back wording.
     */
    public static String formatResetTime(Context ctx, long stop) {
        return ctx.getString(R.string.widget_back, ActivityText.formatClockTime(ctx, stop, System.currentTimeMillis()));
    }

    /**
     * Counts how many lines the text wraps to at widthDp, using a simple break strategy, no
     * hyphenation and no font padding. One "M" width is taken off the pixel width as a margin.
     * Widths under six "M"s return null, which callers treat as unmeasurable. Example: density 2,
     * widthDp 100 and a 20 px "M" give 180 px, which is above the 120 px floor.
     */
    public static Integer countLines(Context ctx, TextPaint paint, String text, float widthDp) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        float glyphPx = paint.measureText("M");
        int wPx = (int)(widthDp * dm.density - glyphPx);
        if (wPx < glyphPx * 6.0f) return null;
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, wPx)
            .setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
            .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE)
            .setIncludePad(false).build();
        return layout.getLineCount();
    }

    /**
     * Line height in dp from the font's ascent-to-descent span, without extra leading.
     */
    public static float lineHeight(Context ctx, TextPaint p) {
        Paint.FontMetricsInt m = p.getFontMetricsInt();
        return (float)(m.descent - m.ascent) / ctx.getResources().getDisplayMetrics().density;
    }

    /**
     * Row height in dp for a session row (hasUsage false) or a usage-meter row (true). Text height
     * is the title line plus 11 dp; session rows add a monospace line of at least 10 dp plus 3 dp.
     * The result is at least a per-kind floor (34, or for usage rows 28 on API 31+ and 30 before),
     * plus 6 dp. Example: a 13 dp title makes a usage row max(28, 24) + 6 = 34 dp on API 31+.
     */
    public static float measureRowHeight(Context ctx, boolean hasUsage) {
        float titleSp = spToPx(ctx, 9.5f);
        float titleH = lineHeight(ctx, createPaint(bold, titleSp));
        float projectH = hasUsage ? 0f : Math.max(10f, lineHeight(ctx, createPaint(monospace, spToPx(ctx, 10.0f)))) + 3f;
        float textHeight = titleH + 2f + 9f + projectH;
        float base = !hasUsage ? 34f : (Build.VERSION.SDK_INT >= 31 ? 28f : 30f);
        float glyph = Math.max(base, textHeight);
        return glyph + 6f;
    }

    /**
     * Spoken summary for the star. Unpaired is reported first. Next comes an active limit: its
     * headline, with the reset time through widget_a11y_lead when one is known. Then unknown
     * session usage. Otherwise paceClause builds a meter sentence from the session bound,
     * projecting pace only when live. The meter label names the week for week-only accounts, or an
     * agent-specific variant when a second agent is present.
     */
    public static String accessibilityLabel(Context ctx, UsageStatus status) {
        Resources res = ctx.getResources();
        UsageWindow usage = status.usage;
        SelectionController limit = limitSummary(ctx, status);
        ConnectionState2 state = status.connection;
        if (state == ConnectionState2.Unpaired) {
            return res.getString(R.string.widget_not_connected);
        }
        if (limit != null) {
            String target = (String) limit.target;
            String anchor = (String) limit.anchor;
            if (target != null) {
                String lead = ctx.getString(R.string.widget_a11y_lead, anchor, target);
                if (lead != null) {
                    return lead;
                }
            }
            return anchor;
        }
        if (!usage.sessionKnown) {
            return res.getString(R.string.sun_unknown_said);
        }
        long now = System.currentTimeMillis();
        String meterLabel = ctx.getString(status.weekOnly ? R.string.widget_a11y_week
                : status.other != null ? R.string.widget_a11y_claude_five : R.string.widget_a11y_five);
        return paceClause(ctx, meterLabel, usage.toBound(now, state == ConnectionState2.Live), usage.sessionResetAt, now);
    }

    /**
     * Builds the sun widget for one cell size. The layout (tiny, regular or wide) comes from
     * sunLayoutFor. It fills in the star, the readout (a percentage with bar and tag, or a dim
     * subline), the optional second-agent block and the spoken text, and, except in the tiny
     * layout, the status lines and a note. textBudget, a width in dp, decides which parts are
     * dropped when space is short.
     */
    public static RemoteViews buildSunWidget(Context ctx, UsageStatus status, float width, float height, CelestialBitmaps sun, List<SizeF> cells) {
        int needs = status.needs;
        ConnectionState2 state = status.connection;
        SunLayout layoutSize = sunLayoutFor(width, height);
        int ordinal = layoutSize.ordinal();
        int layoutId;
        // Ordinals 0, 1 and 2 select the tiny, regular and wide layouts, the same order
        // starSizeFor uses.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Unreachable.fail();
                    return null;
                }
                layoutId = R.layout.widget_sun_wide;
            } else {
                layoutId = R.layout.widget_sun;
            }
        } else {
            layoutId = R.layout.widget_sun_tiny;
        }
        RemoteViews views = new RemoteViews(ctx.getPackageName(), layoutId);
        Resources res = ctx.getResources();
        Iterator<SizeF> iterator = cells.iterator();
        // Every caller in this file passes at least one size, so they never reach the empty case.
        if (!iterator.hasNext()) {
            Logger2.noSuchElement();
            return null;
        }
        // The star is drawn once, at the largest size any of the reported cells needs.
        SizeF firstCell = iterator.next();
        float largest = starSizeFor(firstCell.getWidth(), firstCell.getHeight());
        while (iterator.hasNext()) {
            SizeF cell = iterator.next();
            largest = Math.max(largest, starSizeFor(cell.getWidth(), cell.getHeight()));
        }
        // The star's size is held between 48 and 132 dp, and every size variant shares it.
        // Example: cells 150 × 150 (regular, min(130, 88) = 88) and 250 × 110 (wide, 102) give
        // 102.
        float starDp = FloatMath.clampFloat(largest, 48.0f, 132.0f);
        Bitmap star = sun.starBitmap(starDp, status, false);
        UsageWindow usage = status.usage;
        views.setImageViewBitmap(R.id.w_star, star);
        // Request code 1 with FLAG_UPDATE_CURRENT makes this one shared PendingIntent for the
        // plain open action in both widget kinds; a mutability flag is required from API 31.
        // SINGLE_TOP avoids stacking another copy of the activity when it is already on top.
        PendingIntent openPi = PendingIntent.getActivity(ctx, 1,
                new Intent(ctx, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(android.R.id.background, openPi);
        if (layoutSize == SunLayout.Wide) {
            float maxStar = maxStarWidth(width, height);
            // Caps the star view's width in pixels. When the width term is what binds, the cap is
            // that value; otherwise it is 128 dp and the height limits the view. For 170 × 100,
            // maxStarWidth is 78, below 92, so the cap is 78 dp. For 250 × 110 it is 102, equal to
            // the height term, so the cap is 128 dp.
            views.setInt(R.id.w_star, "setMaxWidth",
                    kotlin.math.MathKt.roundToInt((!(maxStar < Math.min(height - 8.0f, 128.0f)) ? 128.0f : maxStar) * res.getDisplayMetrics().density));
        }
        float used = usage.sessionPercent;
        long resetAt = usage.sessionResetAt;
        boolean known = usage.sessionKnown;
        boolean sessionLimited = usage.sessionLimited;
        boolean weekLimited = usage.weekLimited;
        int pct = kotlin.math.MathKt.roundToInt(used * 100.0f);
        // Width in dp left for text. In the wide layout that is the space beside the star and its
        // 28 dp gutter; otherwise it is the width less 20 dp. For a wide 250 × 110 cell: 250 − 102
        // − 28 = 120.
        float textBudget = width - (layoutSize == SunLayout.Wide ? maxStarWidth(width, height) + 28.0f : 20.0f);
        SelectionController label;
        // The tiny layout has no status line, so no problem label is built for it.
        if (layoutSize == SunLayout.Tiny) {
            label = null;
        } else {
            label = buildProblemLabel(ctx, status);
        }
        OtherAgentUsage other = status.other;
        // The second agent's block is shown only in the wide layout, or in a regular layout at
        // least 130 dp tall, and only while paired and not disconnected.
        if (other == null || state == ConnectionState2.Unpaired || isDisconnected(status)
                || layoutSize != SunLayout.Wide && (layoutSize != SunLayout.Square || !(height >= 130.0f))) {
            other = null;
        }
        float otherWidth;
        if (other != null) {
            // The block's width is estimated, not measured: the name with letter spacing plus 5
            // dp, the value at 11 dp with 0.6 em per character, plus 8 dp. A three-character value
            // adds about 19.8 dp.
            float nameWidth = estimateTextWidth(agentName(ctx, other), 9.5f, 0.18f) + 5.0f;
            otherWidth = ((String) otherAgentValue(ctx, other, false).first).length() * 11.0f * 0.6f + nameWidth + 8.0f;
        } else {
            otherWidth = 0.0f;
        }
        boolean showOther = other != null;
        SpannableStringBuilder readout = new SpannableStringBuilder();
        String note = "";
        String subline;
        // A subline exists only when connected and either there is no problem label or it is an
        // active one. A known session gets an empty but non-null subline, which lets the bar
        // branch below run. Unknown usage gets a "no numbers" note, unless login is needed, in
        // which case the subline is null.
        if (state != ConnectionState2.Unpaired && !isDisconnected(status) && (label == null || label.active)) {
            if (weekLimited) {
                subline = res.getString(R.string.widget_refills, formatResetDate(ctx, usage.weekResetAt));
            } else if (sessionLimited) {
                subline = res.getString(R.string.widget_refills, formatClockTime(ctx, resetAt));
            } else if (known || !needsLogin(status)) {
                subline = !known ? res.getString(R.string.widget_no_numbers) : "";
            } else {
                subline = null;
            }
        } else {
            subline = null;
        }
        String pctText;
        // No percentage is shown while unpaired, while either limit is hit, or when the session
        // figure is unknown.
        if (state == ConnectionState2.Unpaired || weekLimited || sessionLimited || !known) {
            pctText = "";
        } else {
            pctText = res.getString(R.string.percent, Integer.valueOf(pct));
        }
        // Offline dims the figure, and 80% or more turns it amber.
        int pctColor = state == ConnectionState2.Offline ? res.getColor(R.color.widget_ink_dim, null)
                : pct >= 80 ? res.getColor(R.color.widget_amber, null)
                : res.getColor(R.color.widget_ink, null);
        if (pctText.length() > 0) {
            readout.append(pctText, new ForegroundColorSpan(pctColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (layoutSize == SunLayout.Tiny) {
            // Tiny placeholder: two middle dots for unknown usage, an em dash when a limit is hit.
            if (pctText.length() == 0 && state != ConnectionState2.Unpaired && !isDisconnected(status)) {
                readout.append(!sessionLimited && !weekLimited ? "\u00b7\u00b7" : "\u2014");
            }
            // An amber dot flags anything that needs attention, but not while unpaired or offline.
            if ((needs > 0 || status.account != null || status.codexTrouble != null)
                    && state != ConnectionState2.Unpaired && state != ConnectionState2.Offline) {
                readout.append(" \u25cf", new ForegroundColorSpan(res.getColor(R.color.widget_amber, null)),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            int length = pctText.length();
            Typeface mono = monospace;
            // The bar row needs a percentage and a non-null subline; a non-empty pctText already
            // rules out limits and unknown usage.
            if (length > 0 && subline != null) {
                boolean sharesRow = layoutSize == SunLayout.Wide && showOther;
                // When the second-agent block shares this row in the wide layout, it is dropped if
                // the rest cannot hold the percentage, a 7 dp gap and a 24 dp minimum bar.
                if (sharesRow && textBudget - otherWidth < measureTextWidth(ctx, pctText, mono, 13.0f) + 7.0f + 24.0f) {
                    showOther = false;
                }
                float rowBudget = sharesRow && showOther ? textBudget - otherWidth : textBudget;
                long now = System.currentTimeMillis();
                UsageBound bound = usage.toBound(now, state == ConnectionState2.Live);
                UsageLimit limit = bound.limit;
                // A non-positive projected limit time falls back to the session reset.
                long limitAt = PaceTiming.limitTime(bound, now);
                if (limitAt <= 0L) {
                    limitAt = resetAt;
                }
                // Week-only accounts get formatResetDate (a weekday or a clock time); others get a
                // clock time.
                String tagText = status.weekOnly ? formatResetDate(ctx, limitAt) : formatClockTime(ctx, limitAt);
                float pctWidth = measureTextWidth(ctx, pctText, mono, 13.0f);
                float tagWidth = measureTextWidth(ctx, tagText, mono, 10.5f) + 13.0f;
                float barRoom = rowBudget - pctWidth - 7.0f;
                ReadoutFit fit;
                // Three tiers. Bar and tag are shown when at least 24 dp of bar remains after the
                // tag and another 7 dp gap. The bar alone is shown when it gets 24 dp. Otherwise
                // only the percentage is shown. Example: a 120 dp budget, a 24 dp percentage and a
                // 57 dp tag leave 89 − 57 − 7 = 25 dp, so All.
                if (barRoom - tagWidth - 7.0f >= 24.0f) {
                    fit = ReadoutFit.All;
                } else if (barRoom >= 24.0f) {
                    fit = ReadoutFit.NoTag;
                } else {
                    fit = ReadoutFit.Percent;
                }
                boolean showBar = fit != ReadoutFit.Percent;
                views.setViewVisibility(R.id.w_bar, showBar ? View.VISIBLE : View.GONE);
                if (showBar) {
                    // Only one of the two identically set bars is visible, chosen by the 80%
                    // threshold.
                    boolean high = pct >= 80;
                    views.setViewVisibility(R.id.w_bar_mint, high ? View.GONE : View.VISIBLE);
                    views.setViewVisibility(R.id.w_bar_amber, high ? View.VISIBLE : View.GONE);
                    float fraction = bound.used;
                    // Progress runs on a 0–1000 scale. The secondary progress is the pace
                    // projection, never below the primary: used 0.42 with pace 0.70 gives 420 and
                    // 700, and with pace 0.30 it stays at 420.
                    int progress = FloatMath.clampInt(kotlin.math.MathKt.roundToInt(fraction * 1000.0f), 0, 1000);
                    Float projected = bound.pace;
                    int secondary = FloatMath.clampInt(kotlin.math.MathKt.roundToInt((projected != null ? projected.floatValue() : fraction) * 1000.0f), progress, 1000);
                    int[] bars = {R.id.w_bar_mint, R.id.w_bar_amber};
                    for (int i = 0; i < 2; i++) {
                        int bar = bars[i];
                        views.setProgressBar(bar, 1000, progress, false);
                        views.setInt(bar, "setSecondaryProgress", secondary);
                    }
                    // The notch appears only when the bound's limit is a TimeLimit.
                    views.setViewVisibility(R.id.w_bar_notch, limit instanceof TimeLimit ? View.VISIBLE : View.GONE);
                }
                boolean showTag = fit == ReadoutFit.All;
                // A reset time of zero or below is none (a window not started), as ModelMapper reads it: no tag.
                showTag &= limitAt > 0L;
                // The glyph is always shown here; a TimeLimit switches it to the notch drawable
                // and turns the text to the danger colour.
                bindLimitRow(ctx, views, R.id.w_tag, R.id.w_tag_glyph, R.id.w_tag_text, showTag, tagText, true, limit instanceof TimeLimit);
            } else {
                if (subline != null) {
                    // The subline is dim and the whole readout is scaled to 0.85, so its width is
                    // checked at 0.85 × 13 = 11.05 sp before the second-agent block is dropped.
                    readout.append(subline,
                            new ForegroundColorSpan(res.getColor(R.color.widget_ink_dim, null)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    readout.setSpan(new RelativeSizeSpan(0.85f), 0, readout.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (layoutSize == SunLayout.Wide && showOther && measureTextWidth(ctx, subline, mono, 11.05f) + otherWidth > textBudget) {
                        showOther = false;
                    }
                }
                views.setViewVisibility(R.id.w_bar, View.GONE);
                views.setViewVisibility(R.id.w_tag, View.GONE);
            }
        }
        views.setTextViewText(R.id.w_readout, readout);
        // An empty readout hides its view. The surrounding meter hides too, unless the wide layout
        // still shows the second-agent block in it.
        views.setViewVisibility(R.id.w_readout, readout.length() == 0 ? View.GONE : View.VISIBLE);
        if (layoutSize != SunLayout.Tiny) {
            views.setViewVisibility(R.id.w_meter,
                    readout.length() == 0 && (layoutSize != SunLayout.Wide || !showOther) ? View.GONE : View.VISIBLE);
        }
        if (layoutSize != SunLayout.Tiny) {
            OtherAgentUsage shown;
            if (other != null && showOther) {
                shown = other;
            } else {
                shown = null;
            }
            // Passing null hides the block; offline dims it.
            bindOtherAgent(ctx, views, shown, state == ConnectionState2.Offline);
        }
        String description = accessibilityLabel(ctx, status);
        // The second agent is described only if its block stayed visible.
        if (other != null) {
            if (!showOther) {
                other = null;
            }
            if (other != null) {
                description = Helpers.concatThree(description, " ", otherAgentDescription(ctx, other));
            }
        }
        views.setContentDescription(R.id.w_star, description);
        // The tiny layout ends here, with no status line and no note.
        if (layoutSize == SunLayout.Tiny) {
            return views;
        }
        int statusLines;
        // The status line budget grows with height, and only when there is a problem label. The
        // second-agent block raises the regular layout's threshold from 140 to 165 dp.
        if (layoutSize == SunLayout.Square) {
            if (label != null && height >= (showOther ? 165.0f : 140.0f)) {
                statusLines = 3;
            } else {
                statusLines = 2;
            }
        } else {
            if (label != null && height >= 64.0f) {
                statusLines = 2;
            } else {
                statusLines = 1;
            }
        }
        CharSequence statusText;
        // Unpaired and offline say not connected. A stale widget that never got data says
        // connecting; that case is tested before isDisconnected, which would also match it.
        if (state != ConnectionState2.Unpaired && state != ConnectionState2.Offline) {
            if (state == ConnectionState2.Stale && status.updatedAt == 0L) {
                statusText = res.getString(R.string.widget_connecting);
            } else if (isDisconnected(status)) {
                statusText = res.getString(R.string.widget_app_only);
            } else if (label != null) {
                String target = (String) label.target;
                if (statusLines < 2) {
                    // On a single line, pickStatusText drops parts until the predicate accepts the
                    // line.
                    statusText = pickStatusText(ctx, status, label, new StatusLineFits(ctx, textBudget));
                } else {
                    Resources res1 = ctx.getResources();
                    String line = (String) label.anchor;
                    if (target != null) {
                        String lead = ctx.getString(R.string.widget_lead, line, target);
                        if (lead != null) {
                            line = lead;
                        }
                    }
                    String anchor = (String) label.anchor;
                    boolean hasCounts = !(status.working <= 0 && needs <= 0);
                    // Break the lead onto its own line when it does not fit beside the headline.
                    if (target != null && !fitsLabel(ctx, textBudget, line)) {
                        // The target is dropped instead of wrapped when it would not fit on a line
                        // of its own, or when there are only two lines and there is a needs-you
                        // count.
                        if (statusLines < 3 && needs > 0 || !fitsLabel(ctx, textBudget, target)) {
                            line = anchor;
                        } else {
                            line = Helpers.concatThree(anchor, "\n", target);
                        }
                    }
                    SpannableStringBuilder sb = new SpannableStringBuilder();
                    statusText = sb;
                    sb.append(line,
                            new ForegroundColorSpan(res1.getColor(label.active ? R.color.widget_amber
                            : R.color.widget_ink, null)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (hasCounts) {
                        int lines = 0;
                        // Counts the lines the headline already uses (newlines plus one), and adds
                        // the counts summary only if a line is left. Example: three lines and a
                        // headline split over two leave one line for the counts.
                        for (int i = 0; i < line.length(); i++) {
                            if (line.charAt(i) == '\n') {
                                lines++;
                            }
                        }
                        if (++lines < statusLines) {
                            // The summary at 12 dp, using the plain half-em width estimate.
                            sb.append('\n').append(buildStatusSummary(ctx, status, textBudget, 12.0f, false));
                        }
                    }
                }
            } else {
                statusText = buildStatusSummary(ctx, status, textBudget, 12.0f, false);
            }
        } else {
            statusText = res.getString(R.string.widget_not_connected);
        }
        views.setTextViewText(R.id.w_status, statusText);
        // Caps the view at the line budget chosen above.
        views.setInt(R.id.w_status, "setMaxLines", statusLines);
        String subtitle = subtitleText(ctx, status);
        // The app-only remark becomes a second note line only on a regular layout at least 150 dp
        // tall, and only when there is a subtitle.
        boolean twoLines = state == ConnectionState2.AppOnly && subtitle != null && layoutSize == SunLayout.Square && height >= 150.0f;
        if (twoLines) {
            note = Helpers.concatThree(subtitle, "\n", res.getString(R.string.widget_app_only));
        } else if (subtitle != null) {
            note = subtitle;
        }
        views.setTextViewText(R.id.w_note, note);
        views.setInt(R.id.w_note, "setMaxLines", twoLines ? 2 : 1);
        // The note view is hidden whenever there is no subtitle.
        views.setViewVisibility(R.id.w_note, subtitle == null ? View.GONE : View.VISIBLE);
        return views;
    }

    /**
     * Wide needs at least 170 dp of width, a 1.6:1 aspect, and either a short cell (under 95 dp)
     * or 64 dp of text room beside the star and its 28 dp gutter. Regular needs at least 100 × 95;
     * anything else is tiny. Examples: 250 × 110 and 170 × 40 are wide, 150 × 150 and 100 × 95 are
     * regular, 40 × 40 is tiny.
     */
    public static SunLayout sunLayoutFor(float w, float h) {
        if (w >= 170.0f && w >= 1.6f * h && (h < 95.0f || w - Math.min(h - 8.0f, 128.0f) - 28.0f >= 64.0f)) {
            return SunLayout.Wide;
        }
        if (!(w < 100.0f) && !(h < 95.0f)) {
            return SunLayout.Square;
        }
        return SunLayout.Tiny;
    }

    /**
     * Star size in dp for one cell, using the same layout choice: the wide star width, min(w − 20,
     * h − 62) for regular, and min(w, h) − 10 for tiny. 150 × 150 gives 88, and 40 × 40 gives 30.
     */
    public static float starSizeFor(float w, float h) {
        int ordinal = sunLayoutFor(w, h).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return maxStarWidth(w, h);
                }
                Unreachable.fail();
                return 0.0f;
            }
            return Math.min(w - 20.0f, h - 62.0f);
        }
        return Math.min(w, h) - 10.0f;
    }

    /**
     * Entry point for one cell size. The sun kind goes to buildSunWidget, and ordinal 1 builds the
     * sessions widget here. The sessions layout spends a running height budget, availH in dp, from
     * top to bottom: header, pending-request card, rows, usage footer, then a hero star if room
     * remains. Each block's visibility and size are decided from what is left, and then all views
     * are bound.
     */
    public static RemoteViews buildWidgetViews(Context ctx, WidgetKind size, UsageStatus status, float width, float height, CelestialBitmaps sun, List<SizeF> cells) {
        ConnectionState2 state = status.connection;
        int working = status.working;
        int needs = status.needs;
        List sessions = status.rows;
        if (size == WidgetKind.Sun) { return buildSunWidget(ctx, status, width, height, sun, cells); }
        if (size.ordinal() != 1) {
            Unreachable.fail();
            return null;
        }
        String pkg = ctx.getPackageName();
        RemoteViews v = new RemoteViews(pkg, R.layout.widget_sessions);
        Resources res = ctx.getResources();
        // 14 dp of padding on each side; innerW is the content width that every width budget
        // starts from.
        float pad = 14f * 2;
        float innerW = width - pad;
        // A pending-request card is shown only in these three states.
        boolean fullBleed = state == ConnectionState2.Live || state == ConnectionState2.Stale || state == ConnectionState2.AppOnly;
        Intent open = new Intent(ctx, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent openPi = PendingIntent.getActivity(ctx, 1, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        v.setOnClickPendingIntent(android.R.id.background, openPi);
        // Heights of a session row (the taller one, with a project line) and of a usage-meter row.
        float rowH = measureRowHeight(ctx, false);
        float usageRowH = measureRowHeight(ctx, true);
        PendingAsk ask = status.ask;
        if (ask == null || !fullBleed) ask = null;
        // The font scale multiplies the card height estimate.
        float ls = ctx.getResources().getConfiguration().fontScale;
        // Starts at the height less 44 dp of fixed space; each block placed below subtracts its
        // own height.
        float availH = height - 24f - 20f;
        String prefix;
        if (ask != null) {
            // One named tool gets a dollar-sign prefix and every other tool a single angle quote;
            // the same prefix is used for measuring and for display.
            prefix = ask.tool.equals("Bash") ? "$ " : "\u203a ";
        } else {
            prefix = null;
        }
        if (prefix == null) prefix = "";
        Typeface monoTf = monospace;
        Integer fullLines;
        if (ask != null && ask.whole) {
            // Whole requests are measured in 12 sp monospace at the card's text width. More than 8
            // lines, or a width too narrow to measure, rules out showing the full text.
            fullLines = countLines(ctx, createPaint(monoTf, spToPx(ctx, 12f)), prefix.concat(ask.detail), innerW - 36f);
            if (fullLines == null || fullLines.intValue() > 8) fullLines = null;
        } else {
            fullLines = null;
        }
        // Pick how much of the pending request the card can show in the available height.
        AskLayout layout;
        boolean header;
        if (ask == null) {
            header = true;
            layout = null;
        } else if (fullLines != null && availH >= estimateHeight(ls, fullLines)) {
            layout = new AskLayout(fullLines.intValue(), false, true);
            header = true;
        } else if (availH >= estimateHeight(ls, 2) + 4f + 40f + rowH) {
            layout = new AskLayout(2, false, false);
            header = true;
        } else if (!(availH >= estimateHeight(ls, 1))) {
            if (availH < 76f) {
                availH += 20f;
                header = false;
            } else {
                header = true;
            }
            // A single-line whole command can keep Allow and Deny in the inline card, but only if
            // it fits on one line beside both chips.
            boolean demoted = ask.whole && !StringUtils.containsChar(ask.detail, '\n');
            Integer cmdLines;
            if (demoted) {
                String cmd = prefix.concat(ask.detail);
                Resources r = ctx.getResources();
                String deny = r.getString(R.string.deny);
                float denyW = chipWidth(ctx, deny, 64f, 14f) + 8f + 6f;
                String allow = r.getString(R.string.allow);
                // Room for the command: the inner width less 36 dp, less both chips and their
                // gaps.
                float avail = innerW - 16f - 20f - (chipWidth(ctx, allow, 64f, 14f) + denyW);
                cmdLines = countLines(ctx, createPaint(monoTf, spToPx(ctx, 12f)), cmd, avail);
            } else {
                cmdLines = null;
            }
            boolean commandFits = cmdLines != null && cmdLines.intValue() == 1;
            layout = new AskLayout(1, true, commandFits);
        } else {
            layout = new AskLayout(1, false, false);
            header = true;
        }
        if (ask != null) {
            String kind = ask.kind;
            if (layout != null) {
                // The card's top offset is 0 when the header is hidden on API 31+, where
                // applyTrimmedLayout is applied below; otherwise it is 8 dp.
                float cardTop = !header && Build.VERSION.SDK_INT >= 31 ? 0f : 8f;
                float cardDp;
                if (layout.inline) {
                    // Inline cards have a fixed height: 68 dp plus the top offset.
                    cardDp = cardTop + 76f - 8f;
                } else {
                    String exp = ask.detail;
                    boolean isCommand = !kind.equals("question") && !kind.equals("plan");
                    TextMeasure tpExp;
                    if (isCommand) {
                        TextPaint p = createPaint(monoTf, spToPx(ctx, 12f));
                        String arrow = ask.tool.equals("Bash") ? "$ " : "\u203a ";
                        if (!layout.showActions) {
                            // Without actions the detail is displayed through
                            // UsageModel.cleanText, so the estimate measures the same text.
                            exp = UsageModel.cleanText(exp);
                        }
                        tpExp = new TextMeasure(p, arrow + exp, innerW - 36f);
                    } else {
                        float textSize = spToPx(ctx, 13.5f);
                        TextPaint p = createPaint(medium, textSize);
                        tpExp = new TextMeasure(p, exp, innerW - 24f);
                    }
                    TextPaint p2 = (TextPaint) tpExp.paint; String text = (String) tpExp.text; float w = ((Number) tpExp.width).floatValue();
                    // Actions allow one more line than maxLines, matching the setMaxLines call on
                    // the card.
                    int maxArg = layout.maxLines; if (layout.showActions) maxArg++;
                    Integer raw = countLines(ctx, p2, text, w);
                    // An unmeasurable width assumes the maximum; the count is kept between 1 and
                    // the limit.
                    int clamped = FloatMath.clampInt(raw != null ? raw.intValue() : maxArg, 1, maxArg);
                    // Fixed parts: the top offset plus 78 dp, plus 14 dp for commands or 2 dp for
                    // question or plan text. Each line after the first adds 3 dp. Example: a top
                    // offset of 8, a command and two 16 dp lines give 32 + 100 + 3 = 135 dp.
                    float base = cardTop + 100f - 8f - 14f + (!isCommand ? 2f : 14f);
                    float textH = lineHeight(ctx, p2) * clamped + base;
                    cardDp = textH + (clamped - 1) * 3f;
                }
                availH -= cardDp;
            }
        }
        // A narrow card forces the compact usage footer.
        boolean narrow = innerW < 232f;
        // Unpaired or disconnected widgets list no sessions.
        boolean skipRows = state == ConnectionState2.Unpaired || isDisconnected(status);
        List rows;
        if (skipRows) {
            rows = EmptyList.INSTANCE;
        } else {
            ArrayList lst = new ArrayList();
            // The session that owns the pending request is left out, because the card already
            // represents it.
            for (Object el : sessions) {
                SessionRow r = (SessionRow) el;
                if (!Equality.equal(r.id, ask != null ? ask.sessionId : null)) lst.add(el);
            }
            rows = lst;
        }
        // The empty test uses the unfiltered list, so a lone session shown only as the card still
        // counts as non-empty.
        boolean showEmpty = skipRows || (sessions.isEmpty() && ask == null);
        // The hero empty state needs 72 dp left after one row's height; that row is not reserved
        // when rows are skipped.
        boolean showHeroEmpty = showEmpty && availH - (skipRows ? 0f : rowH) >= 72f;
        String appOnly = res.getString(R.string.widget_app_only);
        ValuePair empty;
        // Title and subtitle of the empty message for each state; the subtitle may be null.
        if (state == ConnectionState2.Unpaired) {
            String paired = res.getString(R.string.widget_not_connected);
            String pair = res.getString(R.string.widget_pair);
            empty = new ValuePair(paired, pair);
        } else if (state == ConnectionState2.Stale && status.updatedAt == 0L) {
            String connecting = res.getString(R.string.widget_connecting);
            empty = new ValuePair(connecting, null);
        } else if (isDisconnected(status)) {
            empty = new ValuePair(appOnly, null);
        } else if (state == ConnectionState2.Offline) {
            String notConnected = res.getString(R.string.widget_not_connected);
            String retry = res.getString(R.string.widget_retry);
            empty = new ValuePair(notConnected, retry);
        } else if (state == ConnectionState2.AppOnly) {
            String noSessions = res.getString(R.string.widget_no_sessions);
            empty = new ValuePair(noSessions, appOnly);
        } else {
            String noSessions = res.getString(R.string.widget_no_sessions);
            String startOne = res.getString(R.string.widget_start_one);
            empty = new ValuePair(noSessions, startOne);
        }
        // The empty message is shown as a row when it is not the hero and either the list is empty
        // or the widget is offline; offline, it sits above the remaining sessions.
        ValuePair empty2 = !showHeroEmpty && (showEmpty || state == ConnectionState2.Offline) ? empty : null;
        // At most four rows, counting the empty row.
        int others = showHeroEmpty ? 0 : Math.min(4, rows.size() + (empty2 != null ? 1 : 0));
        int fitRows;
        if (others > 0 && availH >= 44f) {
            // Rows are 40 dp each, fitted after keeping room for a usage row and 4 dp, with at
            // least one row once 44 dp remain. Example: 200 dp and a 34 dp usage row give (200 − 4
            // − 34) / 40 = 4 rows, leaving 36 dp.
            fitRows = FloatMath.clampInt((int) ((availH - 4f - usageRowH) / 40f), 1, others);
            availH -= fitRows * 40f + 4f;
        } else {
            fitRows = 0;
        }
        // The footer appears when rows are not skipped and a compact usage row still fits.
        boolean wantUsage = !skipRows && availH >= usageRowH;
        boolean coarseUsage = narrow || availH < rowH;
        // The full footer takes a session-row height; the compact one takes a usage-row height.
        if (wantUsage) availH -= !coarseUsage ? rowH : usageRowH;
        // A hero star above the rows needs rows, no pending request and 72 dp left.
        boolean wantHero = !showHeroEmpty && fitRows > 0 && ask == null && availH >= 72f;
        // At least 10 dp of leftover space per row selects the taller row layout.
        boolean tallRows = !wantHero && fitRows > 0 && availH >= fitRows * 10f;

        v.setViewVisibility(R.id.w_header, header ? View.VISIBLE : View.GONE);
        boolean dimmed = state == ConnectionState2.Offline || state == ConnectionState2.Unpaired;
        // Header planet: idle when dimmed; needs-you when there is a needs count, an account code
        // or a trouble code; otherwise working or idle.
        ActivityState hero;
        if (dimmed) {
            hero = ActivityState.Idle;
        } else if (needs <= 0 && status.account == null && status.codexTrouble == null) {
            hero = working > 0 ? ActivityState.Working : ActivityState.Idle;
        } else {
            hero = ActivityState.NeedsYou;
        }
        v.setImageViewBitmap(R.id.w_meter, sun.planetBitmap(12f, hero, false));

        String stale = subtitleText(ctx, status);
        // The last-updated text goes in the header only for the stale, app-only and offline
        // states. Its width is estimated at 10.5 dp × 0.6 per character plus 10 dp and taken from
        // the label budget.
        if (stale == null || state != ConnectionState2.Stale && state != ConnectionState2.AppOnly && state != ConnectionState2.Offline) stale = null;
        float labelBudget = innerW - 22f - (stale != null ? stale.length() * 10.5f * 0.6f + 10f : 0f);
        SelectionController problem = buildProblemLabel(ctx, status);

        CharSequence text;
        // Header label: the app name without rows, the offline word when offline, a problem label
        // fitted to the budget at 10 sp bold with 0.18 letter spacing, or else the counts summary.
        if (skipRows) {
            text = res.getString(R.string.app_name);
        } else if (state == ConnectionState2.Offline) {
            text = res.getString(R.string.widget_offline);
        } else if (problem != null) {
            TextPaint p5 = createPaint(bold, spToPx(ctx, 10.0f));
            p5.setLetterSpacing(0.18f);
            float density = ctx.getResources().getDisplayMetrics().density;
            text = pickStatusText(ctx, status, problem, new TextFitPredicate(p5, density, labelBudget));
        } else {
            text = buildStatusSummary(ctx, status, labelBudget, 10.0f, true);
        }
        v.setTextViewText(R.id.w_label, text);
        // Muted when anything is working or waiting, dim otherwise.
        v.setTextColor(R.id.w_label, res.getColor((!dimmed && (working != 0 || needs != 0)) ? R.color.widget_ink_muted : R.color.widget_ink_dim, null));

        // macName trails the label only when live, and only when its estimated width fits both
        // what the label leaves (less 30 dp) and 200 dp.
        float glyphBudget = labelBudget - estimateTextWidth(text.toString(), 10.0f, 0.18f) - 30f;
        String weight = status.macName;
        if (weight == null || state != ConnectionState2.Live || !(estimateTextWidth(weight, 10.0f, 0.09f) <= Math.min(glyphBudget, 200f))) weight = null;
        v.setTextViewText(R.id.w_trail, weight != null ? weight : "");
        v.setViewVisibility(R.id.w_trail, weight != null ? View.VISIBLE : View.GONE);
        v.setTextViewText(R.id.w_stale, stale != null ? stale : "");
        v.setViewVisibility(R.id.w_stale, stale != null ? View.VISIBLE : View.GONE);

        // RemoteViews.addView appends to the host's view, so each container is cleared first;
        // otherwise repeated updates would stack children.
        v.removeAllViews(R.id.w_ask);
        if (ask != null && layout != null) {
            float topPad = header ? 8f : 0f;
            Resources r2 = ctx.getResources();
            // Inline and full cards use separate layouts.
            RemoteViews cardView = new RemoteViews(ctx.getPackageName(), layout.inline ? R.layout.widget_ask_inline : R.layout.widget_ask);
            if (topPad == 0f && Build.VERSION.SDK_INT >= 31) SizedViews.applyTrimmedLayout(cardView);
            int extra = ask.more;
            String title = ask.title;
            PermissionState answering = ask.answering;
            String exp = ask.detail;
            // Any further pending requests appear after the project as a pluralised count.
            String suffix = extra > 0 ? "  " + r2.getQuantityString(R.plurals.widget_more, extra, Integer.valueOf(extra)) : "";
            cardView.setTextViewText(R.id.a_project, ask.project.concat(suffix));
            String panelKind = ask.kind;
            // Anything other than a question or a plan is treated as a command.
            boolean panelWith = (panelKind.equals("question") || panelKind.equals("plan")) ? false : true;
            String kindLabel = panelKind.equals("question") ? r2.getString(R.string.widget_question) : panelKind.equals("plan") ? r2.getString(R.string.widget_plan) : ask.tool;
            cardView.setTextViewText(R.id.a_tool, kindLabel);
            int detailView = panelWith ? R.id.a_command : R.id.a_text;

            if (panelWith) {
                SpannableStringBuilder cmdSpan = new SpannableStringBuilder();
                String arrow = ask.tool.equals("Bash") ? "$ " : "\u203a ";
                int amber = r2.getColor(R.color.widget_amber, null);
                cmdSpan.append(arrow, new ForegroundColorSpan(amber), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Mirrors the measurement above: cleaned text without actions, raw text with them.
                if (!layout.showActions) cmdSpan.append(UsageModel.cleanText(exp));
                else cmdSpan.append(exp);
                cardView.setTextViewText(R.id.a_command, cmdSpan);
                // The text size is set in pixels from 12 sp, the same size used when measuring.
                cardView.setTextViewTextSize(R.id.a_command, TypedValue.COMPLEX_UNIT_PX, spToPx(ctx, 12.0f));
            } else {
                cardView.setTextViewText(R.id.a_text, exp);
                cardView.setViewVisibility(R.id.a_command, View.GONE);
                cardView.setViewVisibility(R.id.a_text, View.VISIBLE);
            }
            if (!layout.inline) {
                int maxD = layout.maxLines; if (layout.showActions) maxD++;
                // The same line limit the height estimate assumed, with one extra line when
                // actions are shown.
                cardView.setInt(detailView, "setMaxLines", maxD);
            }
            String askSession = ask.sessionId;
            // Each session gets its own action and data URI. PendingIntents that differ only in
            // extras count as the same, so the URI and the hashed session id used as request code
            // keep sessions apart.
            Intent intent = new Intent(ctx, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .setAction("com.example.hypernova.OPEN_SESSION")
                .putExtra("session", askSession)
                .setData(Uri.parse("hypernova-widget://session/" + Uri.encode(askSession)));
            PendingIntent panelPi = PendingIntent.getActivity(ctx, askSession.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            cardView.setOnClickPendingIntent(R.id.a_root, panelPi);
            // Both the card and its detail open the session.
            cardView.setOnClickPendingIntent(detailView, panelPi);

            // Allow and Deny buttons need a command, an actions layout and, for inline cards, no
            // answer in progress.
            boolean actions = panelWith && layout.showActions && (!layout.inline || answering == null);
            float actionsW;
            // Reserves width for two chips of at least 72 dp with an 8 dp gap, or for the single
            // open chip.
            if (actions) {
                String deny = r2.getString(R.string.deny);
                float denyW = chipWidth(ctx, deny, 72f, 16f) + 8f;
                String allow = r2.getString(R.string.allow);
                actionsW = chipWidth(ctx, allow, 72f, 16f) + denyW;
            } else {
                String oStr = r2.getString(R.string.widget_open);
                actionsW = chipWidth(ctx, oStr, 72f, 16f);
            }
            float noteBudget = innerW - 16f - 12f - actionsW;
            // The note carries a color resource id, resolved when it is bound.
            ValuePair note;
            if (answering == null) {
                // The title is shown if the budget holds 15 characters at half an em of 12 × font
                // scale, which is 90 dp at scale 1.
                float charPx = StringUtils.repeat(15, "x").length() * (ls * 12f) * 0.5f;
                note = (!layout.inline && title.length() != 0 && !(noteBudget < charPx)) ? new ValuePair(title, Integer.valueOf(R.color.widget_ink_dim)) : null;
            } else {
                // While an answer is being sent, or after it failed, the note reports that state
                // in its own colour instead of the title.
                switch (answering) {
                    case Allowing:
                        note = new ValuePair(r2.getString(R.string.widget_allowing), Integer.valueOf(R.color.widget_accent));
                        break;
                    case Denying:
                        note = new ValuePair(r2.getString(R.string.widget_denying), Integer.valueOf(R.color.widget_ink_muted));
                        break;
                    case Failed:
                        note = new ValuePair(r2.getString(R.string.widget_failed), Integer.valueOf(R.color.widget_danger));
                        break;
                    default:
                        Unreachable.fail();
                        return null;
                }
            }
            // Allowing and denying are in flight; Failed is not, so the buttons come back after a
            // failure.
            boolean working2 = answering == PermissionState.Allowing || answering == PermissionState.Denying;
            if (note != null) {
                cardView.setTextViewText(R.id.a_note, (CharSequence) note.first);
                cardView.setTextColor(R.id.a_note, r2.getColor(((Number) note.second).intValue(), null));
                cardView.setViewVisibility(R.id.a_note, View.VISIBLE);
                // An inline card shows either the note or the detail, not both.
                if (layout.inline) cardView.setViewVisibility(detailView, View.GONE);
            } else if (layout.inline) cardView.setViewVisibility(R.id.a_note, View.GONE);
            else { cardView.setTextViewText(R.id.a_note, ""); cardView.setViewVisibility(R.id.a_note, View.VISIBLE); }

            if (actions) {
                // The buttons hide while an answer is in flight; each one sends an approval intent
                // for the request id.
                cardView.setViewVisibility(R.id.a_deny, working2 ? View.GONE : View.VISIBLE);
                cardView.setViewVisibility(R.id.a_allow, working2 ? View.GONE : View.VISIBLE);
                cardView.setViewVisibility(R.id.a_open, View.GONE);
                cardView.setOnClickPendingIntent(R.id.a_allow, AwakeUiKt.createApprovalPendingIntent(ctx, ask.id, true));
                cardView.setOnClickPendingIntent(R.id.a_deny, AwakeUiKt.createApprovalPendingIntent(ctx, ask.id, false));
                cardView.setContentDescription(R.id.a_allow, r2.getString(R.string.widget_a11y_allow, exp));
                cardView.setContentDescription(R.id.a_deny, r2.getString(R.string.widget_a11y_deny, exp));
            } else {
                cardView.setViewVisibility(R.id.a_deny, View.GONE);
                cardView.setViewVisibility(R.id.a_allow, View.GONE);
                cardView.setViewVisibility(R.id.a_open, working2 ? View.GONE : View.VISIBLE);
                cardView.setOnClickPendingIntent(R.id.a_open, panelPi);
                // The open button is described by the project name, falling back to the title, or
                // by a plain string when both are blank.
                String proj = !StringUtils.isBlank(ask.project) ? ask.project : title;
                String desc = StringUtils.isBlank(proj) ? r2.getString(R.string.widget_a11y_open_plain) : r2.getString(R.string.widget_a11y_open, proj);
                cardView.setContentDescription(R.id.a_open, desc);
            }
            v.addView(R.id.w_ask, cardView);
        }
        v.removeAllViews(R.id.w_rows);
        int shown;

        // The empty message, when used as a row, takes the first row slot and counts toward
        // fitRows.
        if (empty2 != null && fitRows > 0) {
            String a = (String) empty2.first; String b = (String) empty2.second;
            Resources rsc = ctx.getResources();
            String pkgN = ctx.getPackageName();
            int layoutId = tallRows ? R.layout.widget_row_tall : R.layout.widget_row;
            RemoteViews eview = new RemoteViews(pkgN, layoutId);
            eview.setImageViewBitmap(R.id.r_planet, sun.planetBitmap(tallRows ? 28f : 26f, ActivityState.Idle, true));
            eview.setTextViewText(R.id.r_title, a);
            eview.setTextColor(R.id.r_title, rsc.getColor(R.color.widget_ink_muted, null));
            eview.setViewVisibility(R.id.r_project, View.GONE);
            eview.setTextViewText(R.id.r_activity, b != null ? b : "");
            eview.setViewVisibility(R.id.r_activity, b != null ? View.VISIBLE : View.GONE);
            eview.setTextColor(R.id.r_activity, rsc.getColor(R.color.widget_ink_dim, null));
            // Spoken as the title and subtitle joined by a period.
            eview.setContentDescription(R.id.r_root, CollectionUtils.joinToString(ListFactory.listOfNotNull(new String[]{a, b}), ". ", null, null, null, 62));
            Intent i2 = new Intent(ctx, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pi2 = PendingIntent.getActivity(ctx, 1, i2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            eview.setOnClickPendingIntent(R.id.r_root, pi2);
            v.addView(R.id.w_rows, eview);
            shown = 1;
        } else {
            shown = 0;
        }

        // Session rows fill the remaining slots in list order until fitRows is reached.
        for (SessionRow s4 : (List<SessionRow>) rows) { if (shown >= fitRows) break;
            Resources rs = ctx.getResources(); String pk = ctx.getPackageName();
            int lid = tallRows ? R.layout.widget_row_tall : R.layout.widget_row;
            RemoteViews rv = new RemoteViews(pk, lid);
            // Dimmed widgets show every planet idle; any state other than needs-you or working
            // shows as idle.
            ActivityState ps = !dimmed ? (s4.state == ActivityState.NeedsYou ? ActivityState.NeedsYou : s4.state == ActivityState.Working ? ActivityState.Working : ActivityState.Idle) : ActivityState.Idle;
            rv.setImageViewBitmap(R.id.r_planet, sun.planetBitmap(tallRows ? 28f : 26f, ps, true));
            String title = s4.title; boolean agentTag = s4.codex; String projName = s4.project;
            rv.setTextViewText(R.id.r_title, title);
            int titleColor = dimmed ? R.color.widget_ink_dim : R.color.widget_ink;
            rv.setTextColor(R.id.r_title, rs.getColor(titleColor, null));
            rv.setTextViewText(R.id.r_project, projName);
            rv.setViewVisibility(R.id.r_agent, agentTag ? View.VISIBLE : View.GONE);
            int agentColor = dimmed ? R.color.widget_ink_ghost : R.color.widget_ink_muted;
            rv.setTextColor(R.id.r_agent, rs.getColor(agentColor, null));
            // A positive running-agent count replaces the activity text.
            String meta = (s4.agents > 0) ? rs.getQuantityString(R.plurals.widget_agents_running, s4.agents, Integer.valueOf(s4.agents)) : s4.activity;
            rv.setTextViewText(R.id.r_activity, meta);
            int metaColor = dimmed ? R.color.widget_ink_ghost :
                (s4.state == ActivityState.NeedsYou ? R.color.widget_amber :
                 s4.state == ActivityState.Working ? R.color.widget_ink_muted : R.color.widget_ink_dim);
            rv.setTextColor(R.id.r_activity, rs.getColor(metaColor, null));
            String desc2;
            // Four spoken forms, depending on whether a project name exists and whether the agent
            // tag is shown.
            if (projName.length() == 0 && agentTag) desc2 = rs.getString(R.string.widget_a11y_row_plain_codex, title, meta);
            else if (projName.length() == 0) desc2 = rs.getString(R.string.widget_a11y_row_plain, title, meta);
            else if (agentTag) desc2 = rs.getString(R.string.widget_a11y_row_codex, title, projName, meta);
            else desc2 = rs.getString(R.string.widget_a11y_row, title, projName, meta);
            rv.setContentDescription(R.id.r_root, desc2);
            String sid = s4.id;
            Intent i3 = new Intent(ctx, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .setAction("com.example.hypernova.OPEN_SESSION")
                .putExtra("session", sid)
                .setData(Uri.parse("hypernova-widget://session/" + Uri.encode(sid)));
            PendingIntent pi3 = PendingIntent.getActivity(ctx, sid.hashCode(), i3, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            rv.setOnClickPendingIntent(R.id.r_root, pi3);
            v.addView(R.id.w_rows, rv);
            shown++;
        }
        // The rows container is hidden when nothing was added.
        v.setViewVisibility(R.id.w_rows, shown > 0 ? View.VISIBLE : View.GONE);

        // The hero shows either the empty state or a star above the rows; when there is no hero,
        // the spacer takes its place.
        boolean keepHero = showHeroEmpty || wantHero;
        v.setViewVisibility(R.id.w_hero, keepHero ? View.VISIBLE : View.GONE);
        v.setViewVisibility(R.id.w_space, keepHero ? View.GONE : View.VISIBLE);

        if (keepHero) {
            v.setImageViewBitmap(R.id.w_hero_star, sun.starBitmap(128.0f, status, false));

            String base = accessibilityLabel(ctx, status);
            OtherAgentUsage other = status.other;
            String extra;
            if (other != null) {
                // The second agent is left out here when the footer will describe it, which
                // happens at 240 dp or more.
                if (wantUsage && !(innerW < 240f)) other = null;
                extra = other != null ? " ".concat(otherAgentDescription(ctx, other)) : "";
            } else {
                extra = "";
            }
            v.setContentDescription(R.id.w_hero_star, base + extra);

            if (wantHero) {
                // A hero above rows has no title; only the app-only state gets a subtitle.
                empty = new ValuePair(null, state == ConnectionState2.AppOnly ? appOnly : null);
            }
            String title2 = (String) empty.first;
            String meta2 = (String) empty.second;
            v.setTextViewText(R.id.w_hero_title, title2 != null ? title2 : "");
            v.setTextViewText(R.id.w_hero_sub, meta2 != null ? meta2 : "");
            v.setViewVisibility(R.id.w_hero_title, title2 != null ? View.VISIBLE : View.GONE);
            v.setViewVisibility(R.id.w_hero_sub, meta2 != null ? View.VISIBLE : View.GONE);
            // 6 dp of bottom padding, except for a hero above rows with no subtitle.
            v.setViewPadding(R.id.w_hero, 0, 0, 0,
                    wantHero && meta2 == null ? 0 : kotlin.math.MathKt.roundToInt(res.getDisplayMetrics().density * 6.0f));
        }

        v.setViewVisibility(R.id.w_footer, wantUsage ? View.VISIBLE : View.GONE);
        if (wantUsage) {
            boolean weekOnly = status.weekOnly;
            OtherAgentUsage other2 = status.other;
            Resources res2 = ctx.getResources();
            UsageWindow u = status.usage;
            ConnectionState2 s7 = status.connection;
            boolean stale2 = s7 == ConnectionState2.Offline;
            float starDp2 = 34f;
            // The footer star is drawn at 34 dp; on API 31+ the compact footer shrinks its space
            // to 28 dp through SizedViews.
            v.setImageViewBitmap(R.id.w_star, sun.starBitmap(34f, status, true));
            if (Build.VERSION.SDK_INT >= 31) {
                if (coarseUsage) starDp2 = 28f;
                SizedViews.setContentPadding(v, starDp2);
                SizedViews.setContentMargin(v, starDp2);
            }
            long t = System.currentTimeMillis();
            boolean live = s7 == ConnectionState2.Live;
            boolean known = u.sessionKnown;
            long sessionReset = u.sessionResetAt;
            long weekReset = u.weekResetAt;
            boolean have7 = known || u.weekPercent > 0f;
            UsageBound vb = u.toBound(t, live);
            UsageLimit limit5 = vb.limit;
            TimeLimit tl5 = limit5 instanceof TimeLimit ? (TimeLimit) limit5 : null;
            // Limit time rounded to the nearest minute.
            long tl = tl5 == null ? 0L : (tl5.remainingMs + t + 30000L) / 60000L * 60000L;
            boolean sessionLimited = u.sessionLimited;
            // The tag's glyph shows only when the session is known and not limited.
            boolean tail5 = !sessionLimited && known;
            int[] ids5 = { R.id.w_five_value, R.id.w_five_mint, R.id.w_five_amber, R.id.w_five_danger, R.id.w_five_notch, R.id.w_five_tag, R.id.w_five_glyph, R.id.w_five_reset };
            String lbl5;
            // Tag text: the refill time when limited, nothing when usage is unknown and login is
            // needed, a waiting note when unknown otherwise, else the projected limit time or the
            // reset time.
            if (sessionLimited) {
                lbl5 = res2.getString(R.string.widget_refills, formatClockTime(ctx, sessionReset));
            } else if (!known && needsLogin(status)) {
                lbl5 = "";
            } else if (!known) {
                lbl5 = res2.getString(R.string.usage_waiting);
            } else if (tl > 0L) {
                lbl5 = formatClockTime(ctx, tl);
            } else {
                lbl5 = formatClockTime(ctx, sessionReset);
            }
            // Session meter. The ids array lists the value, three bars and the notch, then the tag
            // container, glyph and text, in the order usageRowH reads them.
            usageRowH(v, res2, stale2, ctx, coarseUsage, ids5, vb, known, sessionLimited, lbl5, tail5);
            long tk = u.weekResetAt;
            float frac = u.weekPercent;
            long tw = u.weekResetAt;
            Float pf = u.weekProjected;
            // The weekly projection and remaining time are used only when live and the reset is
            // still ahead.
            Float projFrac7 = live ? pf : null;
            Long pw = tk - t;
            Long remW = live && tk > t ? pw : null;
            // The weekly bound is computed here directly with computePace rather than through
            // toBound.
            UsageBound wb = UsageModel.computePace(frac, tw, t, projFrac7, remW, u.weekLimited);
            UsageLimit limit2 = wb.limit;
            TimeLimit tl2 = limit2 instanceof TimeLimit ? (TimeLimit) limit2 : null;
            // Projected weekly limit time, rounded to the nearest minute like the session's.
            long tl2ms = tl2 == null ? 0L : (t + tl2.remainingMs + 30000L) / 60000L * 60000L;
            boolean weekLimited = u.weekLimited;
            // A weekly tag needs data, a known reset time and no active weekly limit.
            boolean haveW = !weekLimited && have7 && weekReset > 0L;
            int[] ids7 = { R.id.w_seven_value, R.id.w_seven_mint, R.id.w_seven_amber, R.id.w_seven_danger, R.id.w_seven_notch, R.id.w_seven_tag, R.id.w_seven_glyph, R.id.w_seven_reset };
            String lbl7;
            // Weekly tag text: the refill day when limited, nothing without data, else the
            // projected limit day or the reset day.
            if (weekLimited) {
                lbl7 = res2.getString(R.string.widget_refills, formatResetDate(ctx, weekReset));
            } else if (!haveW) {
                lbl7 = "";
            } else if (tl2ms > 0L) {
                lbl7 = formatResetDate(ctx, tl2ms);
            } else {
                lbl7 = formatResetDate(ctx, weekReset);
            }
            usageRowH(v, res2, stale2, ctx, coarseUsage, ids7, wb, have7, weekLimited, lbl7, haveW);

            // Spoken session meter, in the same order of cases as accessibilityLabel but using the
            // bound already computed.
            String a5;
            if (u.sessionLimited) {
                a5 = ctx.getString(Equality.equal(status.leadAgent, "codex") ? R.string.widget_codex_limit_five
                        : R.string.limit_session);
                Long stop = sessionReset > 0L ? Long.valueOf(sessionReset) : null;
                String back = stop != null ? formatResetTime(ctx, stop.longValue()) : null;
                if (back != null) {
                    String lead = ctx.getString(R.string.widget_a11y_lead, a5, back);
                    if (lead != null) a5 = lead;
                }
            } else if (!known) {
                a5 = res2.getString(R.string.sun_unknown_said);
            } else {
                String meterLabel = ctx.getString(weekOnly ? R.string.widget_a11y_week
                        : other2 != null ? R.string.widget_a11y_claude_five : R.string.widget_a11y_five);
                a5 = paceClause(ctx, meterLabel, vb, u.sessionResetAt, t);
            }
            v.setContentDescription(R.id.w_five, a5);
            String a7;
            if (u.weekLimited) {
                a7 = res2.getString(R.string.limit_weekly);
                Long stop = weekReset > 0L ? Long.valueOf(weekReset) : null;
                String back = stop != null ? formatResetTime(ctx, stop.longValue()) : null;
                if (back != null) {
                    String lead = ctx.getString(R.string.widget_a11y_lead, a7, back);
                    if (lead != null) a7 = lead;
                }
            } else if (!have7) {
                a7 = res2.getString(R.string.widget_a11y_week_unknown);
            } else {
                String meterLabel = ctx.getString(other2 != null ? R.string.widget_a11y_claude_week : R.string.widget_a11y_week);
                // A reset of 0 makes paceClause use the plain sentence without times.
                a7 = paceClause(ctx, meterLabel, wb, haveW ? weekReset : 0L, t);
            }
            v.setContentDescription(R.id.w_seven, a7);

            // Week-only accounts hide the session meter.
            v.setViewVisibility(R.id.w_five, weekOnly ? View.GONE : View.VISIBLE);
            OtherAgentUsage other3 = other2;
            // The second-agent block needs at least 240 dp of content width.
            other3 = (other3 != null && innerW >= 240f) ? other3 : null;
            bindOtherAgent(ctx, v, other3, stale2);
            if (other3 != null) {
                // INVISIBLE keeps the tag's space in the full footer; the compact footer removes
                // it.
                v.setViewVisibility(R.id.w_other_tag, coarseUsage ? View.GONE : View.INVISIBLE);
                v.setContentDescription(R.id.w_other, otherAgentDescription(ctx, other3));
            }
            // The footer star hides when the hero star is shown.
            v.setViewVisibility(R.id.w_star, keepHero ? View.GONE : View.VISIBLE);
            return v;
        }

        return v;
    }

    /**
     * Card height in dp for a number of detail lines: 14 dp for the first line and 18 dp for each
     * one after, scaled by the font scale, plus 100 dp fixed. Scale 1 and two lines give 32 + 100
     * = 132.
     */
    public static float estimateHeight(float fontScale, int lines) {
        return ((lines - 1) * 18.0f + 14.0f) * fontScale + 100.0f;
    }

    /**
     * Spoken meter sentence, with the percentage clamped to 0–100. Without a reset time it gives
     * only the label and percentage. With a projected limit time it names both that time and the
     * reset; with only a pace, it uses the "lasts" form; otherwise it gives the percentage and the
     * reset.
     */
    public static String paceClause(Context ctx, String label, UsageBound b, long limitMs, long now) {
        int pct = FloatMath.clampInt(kotlin.math.MathKt.roundToInt(b.used * 100f), 0, 100);
        if (limitMs <= 0L) {
            return ctx.getString(R.string.widget_a11y_meter_plain, label, Integer.valueOf(pct));
        }
        String afterText = ActivityText.formatRelativeTime(ctx, limitMs, now);
        UsageLimit limit = b.limit;
        TimeLimit tl = limit instanceof TimeLimit ? (TimeLimit) limit : null;
        // Rounds the projected limit to the nearest minute: with now at 0, 89,000 ms ahead becomes
        // (119,000 / 60,000) × 60,000 = 60,000.
        long at = tl == null ? 0L : (tl.remainingMs + now + 30000L) / 60000L * 60000L;
        if (at > 0L) {
            String durText = ActivityText.formatRelativeTime(ctx, at, now);
            return ctx.getString(R.string.widget_a11y_meter_limit, label, Integer.valueOf(pct), durText, afterText);
        } else if (b.pace != null) {
            return ctx.getString(R.string.widget_a11y_meter_lasts, label, Integer.valueOf(pct), afterText);
        }
        else {
            return ctx.getString(R.string.widget_a11y_meter, label, Integer.valueOf(pct), afterText);
        }
    }

    /**
     * Binds the second-agent block, or hides it when there is none. The label turns amber on
     * trouble unless stale; the value's colour arrives already resolved from otherAgentValue.
     */
    public static void bindOtherAgent(Context ctx, RemoteViews v, OtherAgentUsage o, boolean stale) {
        v.setViewVisibility(R.id.w_other, o == null ? View.GONE : View.VISIBLE);
        if (o == null) return;
        ValuePair val = otherAgentValue(ctx, o, stale);
        String text = (String) val.first;
        int color = ((Number) val.second).intValue();
        int labelColor = (o.trouble != null && !stale) ? R.color.widget_amber : R.color.widget_ink_dim;
        v.setTextViewText(R.id.w_other_label, agentName(ctx, o));
        v.setTextColor(R.id.w_other_label, ctx.getColor(labelColor));
        v.setTextViewText(R.id.w_other_value, text);
        v.setTextColor(R.id.w_other_value, color);
    }

    /**
     * Value text and a resolved colour int for the second agent, in priority order: trouble, limit
     * hit (100%, danger), no data, 80% or more (amber), otherwise muted. Usage is clamped to
     * 0–100% before the threshold test. A stale widget dims every colour but keeps the text.
     */
    public static ValuePair otherAgentValue(Context ctx, OtherAgentUsage o, boolean stale) {
        ValuePair raw;
        Resources res = ctx.getResources();
        float p = o.used != null ? o.used : 0f;
        int pct = FloatMath.clampInt(kotlin.math.MathKt.roundToInt(p * 100f), 0, 100);
        if (o.trouble != null) { String s = res.getString(R.string.widget_other_none); raw = new ValuePair(s, R.color.widget_amber); }
        else if (o.limited) { String s = res.getString(R.string.percent, 100); raw = new ValuePair(s, R.color.widget_danger); }
        else if (o.used == null) { String s = res.getString(R.string.widget_other_none); raw = new ValuePair(s, R.color.widget_ink_dim); }
        else if (pct >= 80) { String s = res.getString(R.string.percent, pct); raw = new ValuePair(s, R.color.widget_amber); }
        else { String s = res.getString(R.string.percent, pct); raw = new ValuePair(s, R.color.widget_ink_muted); }
        String t = (String) raw.first;
        int c = ((Number) raw.second).intValue();
        int color = ctx.getColor(stale ? R.color.widget_ink_dim : c);
        return new ValuePair(t, color);
    }

    /**
     * Counts summary fitted to a width budget. With no counts it returns a quiet message;
     * otherwise it builds working and needs-you pills. The width is estimated with letter spacing
     * when asked, otherwise at half the size per character: for example, 20 characters at 12 dp
     * come to 120 dp.
     */
    public static CharSequence buildStatusSummary(Context ctx, UsageStatus s, float labelBudget, float sizeDp, boolean letterSpacing) {
        Resources res = ctx.getResources();
        int working = s.working;
        String wPart = working > 0 ? res.getQuantityString(R.plurals.notif_working, working, new Object[]{working}) : null;
        int needs = s.needs;
        String nPart = needs > 0 ? res.getQuantityString(R.plurals.notif_needs_you, needs, new Object[]{needs}) : null;
        if (wPart == null && nPart == null) {
            return res.getString(R.string.widget_quiet);
        }
        String joinSep = "\u2002\u2002";
        String joined = CollectionUtils.joinToString(ListFactory.listOfNotNull(new String[]{wPart, nPart}), joinSep, null, null, new ValueConverter2(27), 30);
        float measure = letterSpacing ? estimateTextWidth(joined, sizeDp, 0.18f)
            : 0.5f * (joined.length() * sizeDp);
        // When both counts do not fit, only the "needs you" count is kept.
        boolean needsShorten = !(measure <= labelBudget) && wPart != null && nPart != null;
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (wPart == null || needsShorten) wPart = null;
        Resources res1 = ctx.getResources();
        if (wPart != null) appendLabelSpan(sb, wPart, res1.getColor(R.color.widget_accent, null), false);
        if (nPart != null) appendLabelSpan(sb, nPart, res1.getColor(R.color.widget_amber, null), true);
        return sb;
    }

    /**
     * Binds one usage meter from its id array: value text, normal, high and exhausted bars, the
     * notch, then the tag container, glyph and text. Exactly one bar is visible: the exhausted bar
     * first, then the high bar at 80% or more, else the normal bar. All three get the same
     * progress values. The tag is shown only when usageRow, the compact flag, is false.
     */
    public static final void usageRowH(RemoteViews v, Resources res, boolean stale, Context ctx, boolean usageRow, int[] ids, UsageBound b, boolean haveData, boolean exhausted, String lbl, boolean tail) {
        int pctId = ids[0];
        int livel = ids[1];
        int tailPct = ids[2];
        int markerId = ids[3];
        int glyph = ids[4];

        float frac = b.used;
        UsageLimit lim = b.limit;
        int pct = kotlin.math.MathKt.roundToInt(100f * frac);

        // An em dash stands for no data, unless the limit was hit, which reads 100%.
        String text = !haveData && !exhausted ? "\u2014" : res.getString(R.string.percent, Integer.valueOf(exhausted ? 100 : pct));
        v.setTextViewText(pctId, text);
        int colPct = stale ? R.color.widget_ink_dim
            : exhausted ? R.color.widget_danger
            : pct >= 80 ? R.color.widget_amber
            : R.color.widget_ink;
        v.setTextColor(pctId, res.getColor(colPct, null));

        int active = exhausted ? markerId : pct >= 80 ? tailPct : livel;
        int fillPct = FloatMath.clampInt(kotlin.math.MathKt.roundToInt(frac * 1000f), 0, 1000);
        Float projFrac = b.pace;
        int rawPace = kotlin.math.MathKt.roundToInt((projFrac != null ? projFrac.floatValue() : frac) * 1000f);
        // The pace marker never falls behind the fill; both use the 0–1000 scale, and an exhausted
        // meter fills both.
        int paceVal = FloatMath.clampInt(rawPace, fillPct, 1000);
        int[] bars = { livel, tailPct, markerId };
        for (int i = 0; i < 3; i++) {
            int id = bars[i];
            v.setViewVisibility(id, (id == active) ? View.VISIBLE : View.GONE);
            v.setProgressBar(id, 1000, exhausted ? 1000 : fillPct, false);
            v.setInt(id, "setSecondaryProgress", exhausted ? 1000 : paceVal);
        }
        boolean isTime = lim instanceof TimeLimit;
        v.setViewVisibility(glyph, isTime ? View.VISIBLE : View.GONE);
        bindLimitRow(ctx, v, ids[5], ids[6], ids[7], !usageRow, lbl, tail, isTime);
    }

    /**
     * Shows or hides a tag. When shown, frank controls the glyph, and exhausted picks the notch
     * drawable and danger colour instead of the reset glyph and dim text.
     */
    public static void bindLimitRow(Context ctx, RemoteViews v, int containerId, int imgId, int txtId, boolean show, String text, boolean frank, boolean exhausted) {
        v.setViewVisibility(containerId, show ? View.VISIBLE : View.GONE);
        if (!show) return;
        v.setViewVisibility(imgId, frank ? View.VISIBLE : View.GONE);
        int resId = exhausted ? R.drawable.widget_notch : R.drawable.widget_glyph_reset;
        v.setImageViewResource(imgId, resId);
        v.setTextViewText(txtId, text);
        int color = exhausted ? R.color.widget_danger : R.color.widget_ink_dim;
        v.setTextColor(txtId, ctx.getColor(color));
    }

    /**
     * Follows the user's 12- or 24-hour setting.
     */
    public static String formatClockTime(Context ctx, long ms) {
        java.text.DateFormat fmt = DateFormat.getTimeFormat(ctx);
        return fmt.format(new Date(ms));
    }

    /**
     * Less than 20 hours ahead, or already past, gives a clock time; further out gives the
     * abbreviated weekday, so a reset 30 hours away shows its weekday.
     */
    public static String formatResetDate(Context ctx, long ms) {
        long now = System.currentTimeMillis();
        long delta = ms - now;
        if (delta < 20 * 60 * 60 * 1000L) return formatClockTime(ctx, ms);
        int flags = DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_SHOW_WEEKDAY;
        return DateUtils.formatDateTime(ctx, ms, flags);
    }

    /**
     * Secondary text for each connection state: last updated for stale or app-only when known,
     * last updated or a retry hint when offline, a pairing hint when unpaired, and nothing when
     * live.
     */
    public static String subtitleText(Context ctx, UsageStatus s) {
        Resources res = ctx.getResources();
        ConnectionState2 state = s.connection;
        long updated = s.updatedAt;
        switch (state) {
            case Stale:
            case AppOnly:
                if (updated > 0L) {
                    return res.getString(R.string.widget_last_updated, formatTimestamp(ctx, updated));
                }
                return null;
            case Offline:
                if (updated > 0L) {
                    return res.getString(R.string.widget_last_updated, formatTimestamp(ctx, updated));
                }
                return res.getString(R.string.widget_retry);
            case Unpaired:
                return res.getString(R.string.widget_pair);
            case Live:
                return null;
            default:
                Unreachable.fail();
                return null;
        }
    }

    /**
     * Chooses between two agent-name strings by agentId.
     */
    public static String agentName(Context ctx, OtherAgentUsage o) {
        return ctx.getString(o.agentId.equals("codex") ? R.string.cx_agent_codex : R.string.claude);
    }

    /**
     * Spoken second-agent status, checked in order: signed out, any other trouble (its code read
     * out), limit hit with or without a reset time, no data, then the percentage with or without a
     * reset. Reset times at or before now are ignored.
     */
    public static String otherAgentDescription(Context ctx, OtherAgentUsage o) {
        String name = agentName(ctx, o);
        String flag = o.trouble;
        float p = o.used != null ? o.used : 0f;
        long now = System.currentTimeMillis();
        long r = o.resetAt > now ? o.resetAt : 0L;
        String resetText = r > 0 ? ActivityText.formatRelativeTime(ctx, r, now) : null;
        int pct = FloatMath.clampInt(kotlin.math.MathKt.roundToInt(p * 100f), 0, 100);
        if (Equality.equal(flag, "signed_out")) { return ctx.getString(R.string.widget_a11y_other_signed_out, name); }
        if (flag != null) { return ctx.getString(R.string.widget_a11y_other_trouble, name, flag); }
        if (o.limited) {
            if (resetText != null) {
                String s = ctx.getString(R.string.widget_a11y_other_limited, name, resetText);
                if (s != null) return s;
            }
            return ctx.getString(R.string.widget_a11y_other_limited_plain, name);
        }
        if (o.used == null) { return ctx.getString(R.string.widget_a11y_other_none, name); }
        if (resetText != null) {
            String s = ctx.getString(R.string.widget_a11y_other, name, pct, resetText);
            if (s != null) return s;
        }
        return ctx.getString(R.string.widget_a11y_other_plain, name, pct);
    }

    /**
     * Entry point for one widget id. On API 31+ it builds one view per size for a size map:
     * launcher sizes first, each shrunk by 6 dp, then fixed fallbacks for the kind, with
     * near-duplicates removed and at most 16 kept. Earlier API levels get a single view built from
     * the options' minimum width and maximum height.
     */
    public static RemoteViews createWidgetViews(Application app, AppWidgetManager mgr, int id, WidgetKind size, UsageStatus status) {
        CelestialBitmaps sun = new CelestialBitmaps(app);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 31) {
            Bundle opts = mgr.getAppWidgetOptions(id);
            Object runCatching;
            try {
                if (sdk >= 33) {
                    // Parsing is guarded; any failure leaves the list empty, so only the fallback
                    // sizes are used.
                    runCatching = SizeParser.parseSizes(opts);
                } else {
                    runCatching = opts.getParcelableArrayList("appWidgetSizes");
                }
            } catch (Throwable e) {
                runCatching = new ResultFailure(e);
            }
            List LAUNCHER_RAW = (List) (runCatching instanceof ResultFailure ? null : runCatching);
            Iterable reported = LAUNCHER_RAW == null ? EmptyList.INSTANCE : LAUNCHER_RAW;
            ArrayList<SizeF> usable = new ArrayList<>();
            for (Object o : reported) {
                SizeF s = (SizeF) o;
                // Sizes of 6 dp or less are dropped, so the 6 dp shrink below always leaves a
                // positive size.
                if (s.getWidth() > 6.0f && s.getHeight() > 6.0f) usable.add(s);
            }
            ArrayList<SizeF> SHIM = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(usable, 10));
            for (SizeF s : usable) SHIM.add(new SizeF(s.getWidth() - 6.0f, s.getHeight() - 6.0f));
            int ordinal = size.ordinal();
            List ACQUIRE;
            // Ordinal 1 (sessions) gets taller fallbacks, up to 250 × 380; the other kind gets
            // small square and wide ones.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Unreachable.fail();
                    return null;
                }
                ACQUIRE = ListUtils.listOf(new SizeF[]{new SizeF(100.0f, 60.0f), new SizeF(180.0f, 100.0f), new SizeF(250.0f, 100.0f), new SizeF(180.0f, 170.0f), new SizeF(250.0f, 170.0f),
                    new SizeF(250.0f, 220.0f), new SizeF(250.0f, 270.0f), new SizeF(250.0f, 320.0f), new SizeF(250.0f, 380.0f)});
            } else {
                ACQUIRE = ListUtils.listOf(new SizeF[]{new SizeF(40.0f, 40.0f), new SizeF(100.0f, 95.0f), new SizeF(170.0f, 40.0f), new SizeF(150.0f, 150.0f), new SizeF(250.0f, 110.0f)});
            }
            // Drop sizes that are within a dp of one already kept.
            List<SizeF> seen = new ArrayList<>();
            // Launcher sizes come first in the combined list, so they win over any nearby
            // fallback.
            for (Object o : CollectionUtils.plus(SHIM, ACQUIRE)) {
                SizeF candidate = (SizeF) o;
                boolean dup = false;
                if (!seen.isEmpty()) {
                    for (SizeF kept : seen) {
                        if (Math.abs(kept.getWidth() - candidate.getWidth()) < 1.0f && Math.abs(kept.getHeight() - candidate.getHeight()) < 1.0f) { dup = true; break; }
                    }
                }
                if (!dup) seen.add(candidate);
            }
            // At most 16 sizes are kept.
            List final_ = CollectionUtils.take(seen, 16);
            Map<SizeF, RemoteViews> map = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(final_, 10)) < 16 ? 16 : kotlin.collections.MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(final_, 10)));
            for (Object o : final_) {
                SizeF s = (SizeF) o;
                // Every variant receives the full size list, so they all share one star size.
                RemoteViews v = buildWidgetViews(app, size, status, s.getWidth(), s.getHeight(), sun, final_);
                map.put(s, v);
            }
            return SizedViews.buildSizeMap(map);
        }
        Bundle opts = mgr.getAppWidgetOptions(id);
        // A value of 0 or less means unset; the size then falls back to 150 × 150 for the sun
        // widget and 300 × 260 otherwise.
        int R1 = opts.getInt("appWidgetMinWidth"); Integer R1n = R1 <= 0 ? null : R1;
        float w = R1n != null ? R1n.intValue() : ((size == WidgetKind.Sun)
            ? new SizeF(150.0f, 150.0f) : new SizeF(300.0f, 260.0f)).getWidth();
        int R2 = opts.getInt("appWidgetMaxHeight"); Integer R2n = R2 <= 0 ? null : R2;
        float h = R2n != null ? R2n.intValue() : ((size == WidgetKind.Sun)
            ? new SizeF(150.0f, 150.0f) : new SizeF(300.0f, 260.0f)).getHeight();
        List<SizeF> SHIM = ListUtils.listOfOne(new SizeF(w, h));
        return buildWidgetViews(app, size, status, w, h, sun, SHIM);
    }
}
