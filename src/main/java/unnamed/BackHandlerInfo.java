package unnamed;

/**
 * What a back handler tells about itself (FlagSetter hands it to its ProgressListener); no member of
 * it is read in the first commit.
 */
public class BackHandlerInfo {
}
