/*
 * Two string helpers that cut a leading margin from each line and rejoin the lines with "\n".
 * stripCommonIndent removes the smallest leading-whitespace width found among non-blank lines.
 * stripMargin removes leading whitespace plus a "|" wherever a line has one. Both drop the first
 * and last lines when they are blank.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class StringMargins {
   public static String stripCommonIndent(String s) {
      List lines = StringUtils.lines(s);
      ArrayList nonBlank = new ArrayList<>();
      Iterator iterator = lines.iterator();
      while (iterator.hasNext()) {
         Object line = iterator.next();
         if (!StringUtils.isBlank((String) line)) {
            nonBlank.add(line);
         }
      }

      // Collects the count of leading whitespace characters for each non-blank line; a line with
      // no non-whitespace character would map to its full length through the -1 case.
      ArrayList indents = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(nonBlank, 10));
      int size = nonBlank.size();
      int index = 0;
      int position = 0;
      while (position < size) {
         String line = (String) nonBlank.get(position);
         position++;
         int length = line.length();
         int indent = 0;
         while (true) {
            if (indent >= length) {
               indent = -1;
               break;
            }
            if (!AudioDispatcher.isWhitespace(line.charAt(indent))) {
               break;
            }
            indent++;
         }
         if (indent == -1) {
            indent = line.length();
         }
         indents.add(Integer.valueOf(indent));
      }

      // The smallest indent, or 0 when there are no non-blank lines. For example, indents 4 and 2
      // give 2, so "    a" becomes "  a" and "  b" becomes "b".
      Integer minimum = kotlin.collections.CollectionsKt.minOrNull((Iterable<Integer>) indents);
      int minIndent = minimum != null ? minimum.intValue() : 0;
      int length = s.length();
      lines.size();
      int last = lines.size() - 1;
      ArrayList result = new ArrayList<>();
      Iterator lineIterator = lines.iterator();
      while (lineIterator.hasNext()) {
         Object item = lineIterator.next();
         int next = index + 1;
         // index tracks the line position so the first and last lines can be recognised; the
         // negative check stops on int overflow.
         if (index < 0) {
            ListUtils.throwIndexOverflow();
            throw null;
         }
         String line = (String) item;
         String trimmed = null;
         // Blank first and last lines are dropped
         if (index != 0 && index != last || !StringUtils.isBlank(line)) {
            // Interior blank lines are kept and also cut by minIndent; drop returns "" when a line
            // is shorter than that.
            trimmed = kotlin.text.StringsKt.drop(line, minIndent);
         }
         if (trimmed != null) {
            result.add(trimmed);
         }
         index = next;
      }

      // The input length is the builder's capacity, an upper bound, since lines only lose
      // characters and "\n" replaces each separator.
      StringBuilder builder = new StringBuilder(length);
      builder.append(CollectionUtils.joinToString(result, "\n", null, null, null, 0));
      return builder.toString();
   }

   public static String stripMargin(String s) {
      if (!StringUtils.isBlank("|")) {
         List lines = StringUtils.lines(s);
         int length = s.length();
         lines.size();
         int last = lines.size() - 1;
         ArrayList result = new ArrayList<>();
         Iterator iterator = lines.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            Object item = iterator.next();
            int next = index + 1;
            if (index < 0) {
               ListUtils.throwIndexOverflow();
               throw null;
            }
            String line = (String) item;
            if (index != 0 && index != last || !StringUtils.isBlank(line)) {
               int lineLength = line.length();
               // Finds the first non-whitespace position, or -1 when the line is whitespace only.
               int start = 0;
               while (true) {
                  if (start >= lineLength) {
                     start = -1;
                     break;
                  }
                  if (!AudioDispatcher.isWhitespace(line.charAt(start))) {
                     break;
                  }
                  start++;
               }
               String stripped;
               // A "|" at that position is removed along with everything before it. For example, "
               // |x" becomes "x", while "  x" has no bar and is kept whole.
               if (start == -1 || !line.startsWith("|", start)) {
                  stripped = null;
               } else {
                  stripped = line.substring("|".length() + start);
               }
               if (stripped != null) {
                  line = stripped;
               }
            } else {
               // Blank first and last lines become null and are skipped; interior blank lines have
               // no bar and are kept unchanged.
               line = null;
            }
            if (line != null) {
               result.add(line);
            }
            index = next;
         }

         StringBuilder builder = new StringBuilder(length);
         builder.append(CollectionUtils.joinToString(result, "\n", null, null, null, 0));
         return builder.toString();
      }
      Logger2.argumentError("marginPrefix must be non-blank string.");
      return null;
   }
}
