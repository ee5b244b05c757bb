package unnamed;

public interface ActionFactory {
   /**
    * Builds one Modifier for each alignment it is given.
    */
   Modifier create(BiasAlignment2 alignment);

   /** create under the name the changes screen's commit step calls it by (ResultsSection). */
   default Modifier align(BiasAlignment2 alignment) {
      return create(alignment);
   }
}
