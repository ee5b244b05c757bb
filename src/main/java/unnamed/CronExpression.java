/*
 * Turns a five-field schedule string into a CronSchedule and computes its upcoming run times.
 * parse expands a macro if one matches, splits the text into fields and hands each field to
 * parseField with that field's bounds. parseField relies on parseValue for single values and range
 * bounds. nextExecutions walks the calendar day by day against the parsed sets, and
 * runsWithinFiveMinutes checks the gaps between its first 40 results. The static name tables and
 * macro map are shared by every call.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class CronExpression {
   /**
    * A name's index here plus the caller's offset gives the field value: months use offset 1, so
    * index 0 means month 1, and weekdays use offset 0.
    */
   public static final List<String> MONTH_NAMES;
   public static final List<String> DAY_NAMES;
   public static final Map<String, String> MACROS;

   static {
      MONTH_NAMES = ArraysKt.asList(new String[]{"", "", "", "", "", "", "", "", "", "", "", ""});
      DAY_NAMES = ArraysKt.asList(new String[]{"", "", "", "", "", "", ""});
      MACROS = MapsKt.mapOf(new Pair("@hourly", "0 * * * *"), new Pair("@daily", "0 0 * * *"), new Pair("@midnight", "0 0 * * *"), new Pair("@weekly", "0 0 * * 0"), new Pair("@monthly", "0 0 1 * *"));
   }

   public static CronSchedule parse(String expression) throws CronParseException {
      // Only the macro lookup uses the lowercased copy; a non-macro body keeps its original case
      // because parseField lowercases each field itself.
      String norm = StringsKt.trim((CharSequence)expression).toString().toLowerCase(Locale.ROOT);
      String macro = (String)MACROS.get(norm);
      String body = macro == null ? StringsKt.trim((CharSequence)expression).toString() : macro;
      Iterable parts = new Regex("").split(body, 0);
      ArrayList fields = new ArrayList();

      for (Object part : parts) {
         // Zero-length pieces are dropped before the fields are counted, so an empty piece never
         // becomes a field of its own.
         if (((String)part).length() > 0) {
            fields.add(part);
         }
      }

      // Exactly five fields are required; for example "@hourly" expands to "0 * * * *", which
      // passes with five fields.
      if (fields.size() != 5) {
         throw new CronParseException("A schedule has five fields: minute, hour, day, month, weekday.");
      } else {
         TreeSet minutes = parseField((String)fields.get(0), 0, 59, null, "minute", 0);
         TreeSet hours = parseField((String)fields.get(1), 0, 23, null, "hour", 0);
         TreeSet dom = parseField((String)fields.get(2), 1, 31, null, "day", 0);
         TreeSet months = parseField((String)fields.get(3), 1, 12, MONTH_NAMES, "month", 1);
         TreeSet weekdays = parseField((String)fields.get(4), 0, 7, DAY_NAMES, "", 0);
         // Weekday 7 is folded onto 0
         ArrayList weekdayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(weekdays, 10));

         for (Object day : weekdays) {
            // The remainder folds 7 onto 0, and toSet then merges it with an explicit 0, so "0,7"
            // yields the single weekday {0}.
            weekdayList.add(((Number)day).intValue() % 7);
         }

         Set dow = CollectionsKt.toSet(weekdayList);
         return new CronSchedule(minutes, hours, dom, months, dow, !Equality.areEqual(fields.get(2), "*"), !Equality.areEqual(fields.get(4), "*"));
      }
   }

   /**
    * Expands a comma-separated field into a sorted, duplicate-free set of integers. Each part is a
    * body (a star, a range or a single value) with an optional positive step, and it is checked
    * against min..max before expansion.
    */
   public static TreeSet<Integer> parseField(String input, int min, int max, List<String> names, String fieldName, int dayOfWeekOffset) throws CronParseException {
      TreeSet<Integer> values = new TreeSet<>();
      String lower = input.toLowerCase(Locale.ROOT);

      for (Object element : StringsKt.split(lower, new char[]{','}, false, 0)) {
         String part = (String)element;
         // An empty part, as in "1,,2", is rejected rather than skipped.
         if (part.length() == 0) {
            throw new CronParseException(ComposeUtils.concatThreeStrings("The ", fieldName, " field has an empty part."));
         }

         List alts = StringsKt.split(part, new char[0], false, 0);
         if (alts.size() > 2) {
            throw new CronParseException(ComposeUtils.concatThreeStrings("The ", fieldName, " field has two steps."));
         }

         String body = (String)alts.get(0);
         String second = (String)CollectionsKt.getOrNull(alts, 1);
         int step;
         if (second != null) {
            Integer parsed = StringsKt.toIntOrNull(second);
            // Zero, negative and non-numeric steps are rejected, which also guarantees that the
            // expansion loop moves forward.
            if (parsed == null || parsed <= 0) {
               throw new CronParseException(ComposeUtils.concatThreeStrings("The ", fieldName, " field's step isn't a number."));
            }

            step = parsed;
         } else {
            step = 1;
         }

         Pair range;
         if (Equality.areEqual(body, "*")) {
            range = new Pair(min, max);
         } else if (StringsKt.contains(body, '-', false)) {
            List bounds = StringsKt.split(body, new char[0], false, 0);
            // A range body must split into exactly two bounds, and each bound is read by
            // parseValue, so names work as bounds too.
            if (bounds.size() != 2) {
               throw new CronParseException(ComposeUtils.concatThreeStrings("The ", fieldName, " field's range is malformed."));
            }

            range = new Pair(parseValue(dayOfWeekOffset, (String)bounds.get(0), fieldName, names), parseValue(dayOfWeekOffset, (String)bounds.get(1), fieldName, names));
         } else {
            // A single value with a step runs up to the field's maximum
            int single = parseValue(dayOfWeekOffset, body, fieldName, names);
            range = new Pair(single, second != null ? max : single);
         }

         int from = ((Number)range.getFirst()).intValue();
         int upto = ((Number)range.getSecond()).intValue();
         // The bounds are checked only after parsing, so out-of-range numbers and reversed ranges
         // such as 10-5 both fail here.
         if (from < min || upto > max || from > upto) {
            throw new CronParseException((new StringBuilder()).append("The ").append(fieldName).append(" field goes from ").append(min).append("").append(max).append(".").toString());
         }

         // Worked case: a minute body of "*" with step 15 gives 0, 15, 30 and 45, and "5" with
         // step 15 gives 5, 20, 35 and 50.
         for (int value = from; value <= upto; value += step) {
            values.add(value);
         }
      }

      return values;
   }

   // Reads a number, or a three-letter name from names shifted by dayOfWeekOffset
   public static int parseValue(int dayOfWeekOffset, String value, String fieldName, List<String> names) throws CronParseException {
      // A numeric value is returned without a range check, which parseField performs; names are
      // tried only when the text is not an integer.
      Integer number = StringsKt.toIntOrNull(value);
      if (number != null) {
         return number;
      } else {
         int index = names != null ? names.indexOf(StringsKt.take(value, 3)) : -1;
         // The first three characters must match a table entry and the value must be exactly three
         // characters long, so a longer word fails. A field with null names always fails here for
         // non-numeric input.
         if (index < 0 || value.length() != 3) {
            throw new CronParseException(ComposeUtils.concatFiveStrings("", value, "", fieldName, "."));
         } else {
            return index + dayOfWeekOffset;
         }
      }
   }

   /**
    * Collects at most count epoch-millis instants strictly after fromMillis. The search starts at
    * the zone-local date of fromMillis and ends 400 days later, and within each matching day the
    * order follows the schedule's hour and minute sets.
    */
   public static ArrayList<Long> nextExecutions(CronSchedule schedule, long fromMillis, ZoneId zone, int count) {
      ArrayList<Long> results = new ArrayList<>(count);
      ZonedDateTime from = Instant.ofEpochMilli(fromMillis).atZone(zone);
      LocalDate date = from.toLocalDate();
      // The 400-day cap ends the search for schedules that never match, such as day 31 of month 2,
      // which returns an empty list.
      LocalDate end = date.plusDays(400L);

      for (; results.size() < count && !date.isAfter(end); date = date.plusDays(1L)) {
         boolean matches = false;
         if (schedule.months.contains(date.getMonthValue())) {
            boolean dayMatches = schedule.daysOfMonth.contains(date.getDayOfMonth());
            // getValue gives Monday 1 through Sunday 7, and the remainder maps Sunday to 0,
            // matching the folding done in parse.
            boolean weekdayMatches = schedule.daysOfWeek.contains(date.getDayOfWeek().getValue() % 7);
            // When both day and weekday are restricted, either one may match
            if (schedule.dayOfMonthRestricted && schedule.dayOfWeekRestricted) {
               matches = dayMatches || weekdayMatches;
            } else if (schedule.dayOfMonthRestricted) {
               matches = dayMatches;
            } else if (schedule.dayOfWeekRestricted) {
               matches = weekdayMatches;
            } else {
               // If neither day field is restricted, every day of an allowed month matches.
               matches = true;
            }
         }

         if (matches) {
            for (Object hourValue : schedule.hours) {
               int hour = ((Number)hourValue).intValue();

               for (Object minuteValue : schedule.minutes) {
                  // Local times are resolved in the zone, so a time that falls in a
                  // daylight-saving gap is moved later.
                  ChronoZonedDateTime time = ZonedDateTime.of(date, LocalTime.of(hour, ((Number)minuteValue).intValue()), zone);
                  // The comparison is strict and from keeps its seconds, so with from at 10:00:30
                  // the 10:00 slot of that day is skipped.
                  if (time.isAfter(from) && results.size() < count) {
                     long millis = time.toInstant().toEpochMilli();
                     Long last = CollectionsKt.lastOrNull(results);
                     // Only an instant equal to the last one added is dropped, so just consecutive
                     // duplicates are removed.
                     if (last == null || last.longValue() != millis) {
                        results.add(millis);
                     }
                  }
               }
            }
         }
      }

      return results;
   }

   // True when two of the next 40 runs are less than five minutes apart
   public static boolean runsWithinFiveMinutes(CronSchedule schedule, long fromMillis, ZoneId zone) {
      // Results are paired with their successors, so fewer than two runs produce no pairs and the
      // answer is false.
      Iterator iterator = nextExecutions(schedule, fromMillis, zone, 40).iterator();
      Collection pairs;
      if (!iterator.hasNext()) {
         pairs = EmptyList.INSTANCE;
      } else {
         ArrayList list = new ArrayList();
         Object current = iterator.next();

         while (iterator.hasNext()) {
            Object next = iterator.next();
            list.add(new Pair(current, next));
            current = next;
         }

         pairs = list;
      }

      if (!pairs.isEmpty()) {
         for (Object element : pairs) {
            Pair pair = (Pair)element;
            long start = ((Number)pair.getFirst()).longValue();
            long end = ((Number)pair.getSecond()).longValue();
            if (end - start < 300000L) {
               return true;
            }
         }
      }

      return false;
   }
}
