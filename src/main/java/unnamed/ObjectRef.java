package unnamed;

/** A variable that a walk's steps write and its caller reads after it (value, an ObjectHolder's). */
public class ObjectRef extends ObjectHolder {
}
