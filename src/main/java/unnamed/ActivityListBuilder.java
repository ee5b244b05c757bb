/*
 * Fills a lazy list for the activity screen, and a "seam" item always comes first. After it comes
 * either an "empty" placeholder or the full list: a search row, an optional projects row, a "none"
 * row when there are no activity rows, then the activity rows grouped under day headers. Each item
 * is added with its own key and a ComposableBlock that wraps the captured values it renders. The
 * instance only holds what its constructor receives and does no work until map is given the
 * LazyScope.
 */
package unnamed;

import kotlin.Unit;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Locale;

public final class ActivityListBuilder implements Mapper2 {
    public final List $confirmingKey;
    public final MutableState $expandedKey;
    public final String $filter;
    public final List $items;
    public final Locale $locale;
    public final LocalDate $today;
    public final String $todayLabel;
    public final MutableState $viewModel;
    public final String $yesterdayLabel;
    public final ZoneId $zone;
    public final ApiRepository $holderKey;
    public final long $now;
    public final Mapper2 $content;
    public final TextTarget $cardListener;
    public final List $projects;

    /**
     * The three lists arrive as items, projects, then the activity rows, which are kept in
     * $confirmingKey. The first MutableState feeds the search and "none" rows, the second the
     * projects row.
     */
    public ActivityListBuilder(List list, List list2, List list3, ZoneId zoneId, MutableState mutableState, String str, MutableState mutableState2, LocalDate localDate, String str2, String str3, Locale locale, ApiRepository apiRepository, long j, Mapper2 content, TextTarget textTarget) {
        this.$items = list;
        this.$projects = list2;
        this.$confirmingKey = list3;
        this.$zone = zoneId;
        this.$expandedKey = mutableState;
        this.$filter = str;
        this.$viewModel = mutableState2;
        this.$today = localDate;
        this.$todayLabel = str2;
        this.$yesterdayLabel = str3;
        this.$locale = locale;
        this.$holderKey = apiRepository;
        this.$now = j;
        this.$content = content;
        this.$cardListener = textTarget;
    }

    @Override
    public final Object map(Object obj) {
        LazyScope lazyScope = (LazyScope) obj;
        lazyScope.getClass();
        List list = this.$items;
        SeamContent seamContent = new SeamContent(3, list);
        LazyScope.addItem(lazyScope, "seam", new ComposableBlock(-376793542, true, seamContent), 2);
        // Only $items decides between the placeholder and the full list, so non-empty $items with
        // no activity rows still shows search and the "none" row.
        if (list.isEmpty()) {
            LazyScope.addItem(lazyScope, "empty", ArrayUtils.emptyContent, 2);
        } else {
            MutableState mutableState = this.$expandedKey;
            SearchContent searchContent = new SearchContent(3, mutableState);
            LazyScope.addItem(lazyScope, "search", new ComposableBlock(-541220815, true, searchContent), 2);
            List list2 = this.$projects;
            if (!list2.isEmpty()) {
                ComposeLambda3 composeLambda3 = new ComposeLambda3(list2, this.$filter, this.$viewModel, 6);
                LazyScope.addItem(lazyScope, "projects", new ComposableBlock(312278668, true, composeLambda3), 2);
            }
            List list3 = this.$confirmingKey;
            if (list3.isEmpty()) {
                ComposeLambda4 composeLambda4 = new ComposeLambda4(6, this.$filter, mutableState);
                LazyScope.addItem(lazyScope, "none", new ComposableBlock(-391584307, true, composeLambda4), 2);
            }
            // A day header is emitted whenever the local date changes between consecutive items
            LocalDate localDate2 = null;
            for (ActivityItem activityItem : (List<ActivityItem>) list3) {
                // Each row's epoch-millisecond timestamp is read in $zone, so an item at 23:30 UTC
                // falls on the next local day in a zone two hours ahead.
                LocalDate localDate3 = Instant.ofEpochMilli(activityItem.record.timestampMillis).atZone(this.$zone).toLocalDate();
                localDate3.getClass();
                // A header is emitted only when the date differs from the previous row's, so rows
                // of one day share a header only if they are adjacent. The first row always gets
                // one because localDate2 starts null.
                if (!localDate3.equals(localDate2)) {
                    LazyScope.addItem(lazyScope, "day:" + localDate3, new ComposableBlock(1747434423, true, new ComposeLambda2(localDate3, this.$today, this.$todayLabel, this.$yesterdayLabel, this.$locale, 1)), 2);
                    localDate2 = localDate3;
                }
                LazyScope.addItem(lazyScope, activityItem.key, new ComposableBlock(-1355618212, true, new ActivityRowContent(activityItem, this.$holderKey, this.$now, this.$content, this.$cardListener)), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
