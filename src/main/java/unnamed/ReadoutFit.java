package unnamed;

/** How much of the sun widget's usage readout fits: the bar and the tag, the bar without the tag, or the percent alone. */
public enum ReadoutFit {
    All,
    NoTag,
    Percent
}
