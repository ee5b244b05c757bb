package unnamed;

/**
 * A file-problem row's button over two values (FileRowContent): LambdaWrapper's body of the kind (14 open the projects
 * folder, 15 open the path as a file or a folder), under the name the row builds it by.
 */
public final class ActionButtonContent implements ContentLambda9 {
    public final LambdaWrapper body;

    public ActionButtonContent(int kind, Object payload, Object extra) {
        this.body = new LambdaWrapper(kind, payload, extra);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return body.invoke(composer, changed);
    }
}
