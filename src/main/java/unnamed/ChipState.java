package unnamed;

/** The shape a badge takes, as SubstitutionInvoker's mode 1 hands it to LinkComposablesKt.badge. */
public interface ChipState extends Shape {
}
