/*
 * Collects header name and value pairs in one flat list, alternating name then value, and turns
 * them into a Headers object. add validates through AppUiHelpers before storing, while
 * addUnchecked stores without that check; in both cases the value is stored after
 * StringUtils.trim.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class HeadersBuilder implements NameValueSource {
   public final ArrayList pairs;

   /**
    * Room for 20 entries, that is, 10 pairs.
    */
   public HeadersBuilder() {
      this.pairs = new ArrayList(20);
   }

   public HeadersBuilder(int capacity) {
      this.pairs = new ArrayList(capacity);
   }

   /**
    * The given list becomes the backing store itself, so later changes through either reference
    * show in both.
    */
   public HeadersBuilder(ArrayList pairs) {
      this.pairs = pairs;
   }

   public void addUnchecked(String name, String value) {
      name.getClass();
      value.getClass();
      ArrayList pairs = this.pairs;
      pairs.add(name);
      pairs.add(StringUtils.trim(value).toString());
   }

   @Override
   public String asString(Object item) {
      return (String) item;
   }

   /**
    * The flat list is copied into a String[] for Headers, keeping the name, value order.
    */
   public Headers build() {
      return new Headers((String[]) this.pairs.toArray(new String[0]));
   }

   @Override
   public Iterator entryIterator() {
      return this.pairs.iterator();
   }

   public void add(String name, String value) {
      name.getClass();
      value.getClass();
      AppUiHelpers.checkHeaderName(name);
      AppUiHelpers.checkHeaderValue(value, name);
      this.addUnchecked(name, value);
   }

   // Pairs are stored flat as name, value; removing a name drops both entries.
   public void removeAll(String name) {
      // Names match ignoring case. After a removal, index steps back by 2 so the pair that has
      // moved into the same position is checked: [A, 1, a, 2, B, 3] with name a loses two pairs in
      // a row and leaves [B, 3].
      int index = 0;

      while (true) {
         ArrayList pairs = this.pairs;
         if (index < pairs.size()) {
            if (name.equalsIgnoreCase((String) pairs.get(index))) {
               pairs.remove(index);
               pairs.remove(index);
               index -= 2;
            }

            index += 2;
         } else {
            return;
         }
      }
   }
}
