package unnamed;

/** What was shared, as its preview's restart (LambdaContent 2: ShareActivity.renderImages) keeps it: a SharePayload is one. */
public interface ImageList {
}
