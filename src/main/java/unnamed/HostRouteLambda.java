/*
 * Single-argument callback whose kind picks one of four actions on a ThemeTokens source. Kinds 0
 * and 1 both record a display label for a path in its shapeSpec; kind 2 opens a localhost port
 * through its typography, and any other kind opens a path there.
 */
package unnamed;

public final class HostRouteLambda implements Mapper2 {
   public final int kind;
   public final ThemeTokens source;

   public HostRouteLambda(ThemeTokens source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object map(Object value) {
      int kind = this.kind;
      UnitSingleton unit = UnitSingleton.INSTANCE;
      ThemeTokens source = this.source;
      switch (kind) {
         case 0: {
            String path = (String)value;
            path.getClass();
            PathLabels labels = source.shapeSpec;
            String trimmed = StringUtils.trimTrailing(path, '/');
            // The label is the last segment after trailing slashes are dropped, e.g. "/a/b/" trims
            // to "/a/b" and gives "b"; text without '/' is its own label, and "/" trims to empty.
            String label = StringUtils.afterLast(trimmed, '/', trimmed);
            // fall back to the whole path when there is no last segment
            labels.put(path, label.length() == 0 ? path : label);
            return unit;
         }
         case 1: {
            String path = (String)value;
            path.getClass();
            PathLabels labels = source.shapeSpec;
            String trimmed = StringUtils.trimTrailing(path, '/');
            String label = StringUtils.afterLast(trimmed, '/', trimmed);
            labels.put(path, label.length() == 0 ? path : label);
            return unit;
         }
         case 2: {
            Integer port = (Integer)value;
            int portNumber = port;
            // The port opens with no path, named "localhost:" plus the number, e.g.
            // "localhost:8080".
            source.typography.open((String)null, port, "localhost:" + portNumber);
            return unit;
         }
         default: {
            String path = (String)value;
            path.getClass();
            // The path opens with no port, named by its last segment, e.g. "/srv/app" as "app";
            // unlike kinds 0 and 1, trailing slashes are not trimmed first.
            source.typography.open(path, (Integer)null, StringUtils.afterLast(path, '/', path));
            return unit;
         }
      }
   }
}
