package unnamed;

/** The scope an intrinsic size is asked in, as MeasureUnsupported types it (a Density is one). */
public interface g71 {
}
