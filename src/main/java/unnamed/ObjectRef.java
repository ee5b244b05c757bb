package unnamed;

/** A variable that a walk's steps write and its caller reads after it (value). */
public class ObjectRef {
    public Object value;
}
