/*
 * Builds a change summary from a fixed list of four file changes, using either every entry or only
 * the staged ones. It totals additions and deletions over the chosen list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class FileChanges {
  public static final List entries = ListUtils.listOf(new FileChange[]{new FileChange("src/session/Composer.kt", 'M', false, 24, 6, false, true), new FileChange("src/session/Attachments.kt", 'A', true, 58, 0, false, true), new FileChange("docs/PROTOCOL.md", 'M', false, 9, 2, false, true), new FileChange("notes/scratch.txt", 'D', false, 0, 14, false, false)});

  public static WorkChangesSummary summarize(boolean z) {
    List<FileChange> list = entries;
    if (z) {
      list = entries;
    } else {
      ArrayList arrayList = new ArrayList();
      for (FileChange fileChange : list) {
        if (fileChange.staged) {
          arrayList.add(fileChange);
        }
      }
      list = arrayList;
    }
    // This is how many entries the staged filter left out. When z is true nothing is filtered, so
    // it is 0.
    int size = z ? 0 : entries.size() - list.size();
    Iterator<FileChange> it = list.iterator();
    int i2 = 0;
    while (it.hasNext()) {
      Integer num2 = it.next().additions;
      // A null count adds zero, so entries without counts do not break the total.
      i2 += num2 != null ? num2.intValue() : 0;
    }
    Iterator<FileChange> it2 = list.iterator();
    int i3 = 0;
    while (it2.hasNext()) {
      Integer num3 = it2.next().deletions;
      i3 += num3 != null ? num3.intValue() : 0;
    }
    // With z true the whole list is reported and the third argument is false. With z false only
    // staged entries are reported.
    return new WorkChangesSummary(true, "main", !z, list, size, 0, false, i2, i3);
  }
}
