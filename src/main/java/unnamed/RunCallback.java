package unnamed;

import kotlin.jvm.functions.Function2;

/** An ask row's open action (ActionDispatcher 18): the run's automation id and the run's id. */
public interface RunCallback extends Function2 {
}
