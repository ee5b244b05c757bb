package unnamed;

/**
 * A value held together with the job that owns it (ValuePair2). The ValueHolder of other files is another class, an
 * abstract holder of one fixed value; nothing calls a member through this type.
 */
public interface OwnedValueHolder {
}
