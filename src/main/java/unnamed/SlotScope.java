/*
 * Layout factory that adds a compose call, which takes content and a key and returns a list.
 */
package unnamed;

import java.util.List;

public interface SlotScope extends LayoutFactory {
    List compose(ContentLambda9 content, Object key);
}
