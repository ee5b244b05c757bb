package unnamed;

public interface ActionFactory {
   /**
    * Builds one Reducer for each alignment it is given.
    */
   Reducer create(BiasAlignment2 alignment);
}
