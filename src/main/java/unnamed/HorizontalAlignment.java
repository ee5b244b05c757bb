package unnamed;

/** A Column's horizontal alignment, as some screens type it (HorizontalBias implements it). */
public interface HorizontalAlignment extends EdgeAlignment, HorizontalAlign {
}
