/*
 * Runtime-retained annotation holding one RouteTarget, so it can be read through reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RouteMeta {
    RouteTarget value();
}
