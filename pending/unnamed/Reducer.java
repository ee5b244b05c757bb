package unnamed;

public interface Reducer {
   Object apply(ContentLambda9 next, Object target);

   boolean accepts(Mapper2 key);

   default Reducer andThen(Reducer other) {
      // Composing with the identity changes nothing, so this reducer is returned unchanged.
      if (other == IdentityModifier.INSTANCE) {
         return this;
      } else {
         return (Reducer)(new ComposedTransform(this, other));
      }
   }
}
