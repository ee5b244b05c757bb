/*
 * Immutable holder for a value with a required name and three optional fields.
 */
package unnamed;

public final class AnnotatedValue {
   public final Object value;
   public final String name;
   public final String label;
   public final String description;
   public final IconStyle extra;

   /**
    * Bits 4, 8 and 16 of defaults set label, description and extra to null whatever was passed;
    * defaults 12 keeps only extra. name must be non-null, or getClass throws.
    */
   public AnnotatedValue(Object value, String name, String label, String description, IconStyle extra, int defaults) {
      name.getClass();
      String labelValue = (defaults & 4) != 0 ? null : label;
      String descriptionValue = (defaults & 8) != 0 ? null : description;
      IconStyle extraValue = (defaults & 16) != 0 ? null : extra;
      this.value = value;
      this.name = name;
      this.label = labelValue;
      this.description = descriptionValue;
      this.extra = extraValue;
   }
}
