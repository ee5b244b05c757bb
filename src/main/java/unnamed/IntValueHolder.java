package unnamed;

/** An int read as intValue (SeedBitmapSupplier's measured size): MutableIntState is one. */
public interface IntValueHolder {
    int getIntValue();
}
