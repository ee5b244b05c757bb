package unnamed;

import kotlin.jvm.functions.Function2;

/** A layout node property setter, as some screens type it (NodeUpdater, e.g. ComposeConstants.SET_MODIFIER, is one). */
public interface PolicySetter extends Function2<Object, Object, Object> {
}
