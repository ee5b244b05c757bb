package unnamed;

/** A variable that a walk's steps write and its caller reads after it (value, an ObjectHolder's). */
public class ObjectRef extends ObjectHolder {
    /** value under the name a collect-latest step keeps its running job by (EmitJob kind 0). */
    public Object getElement() {
        return value;
    }

    public void setElement(Object element) {
        value = element;
    }
}
