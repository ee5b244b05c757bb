package unnamed;

public interface ActionFactory {
   /**
    * Builds one Modifier for each alignment it is given.
    */
   Modifier create(BiasAlignment2 alignment);
}
