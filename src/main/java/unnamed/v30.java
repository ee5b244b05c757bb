package unnamed;

import kotlin.jvm.functions.Function2;

/** A layout node property setter as some screens type it (NodeUpdater is one): Applier.set takes it. */
public interface v30 extends Function2<Object, Object, Object> {
}
