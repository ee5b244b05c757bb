package unnamed;

import java.util.List;

/** A match's group texts by index, group 0 the whole match (HypernovaUiUtils.parseTag reads them so). */
public interface GroupValues extends List<String> {
}
