/*
 * A BinaryTransform whose transform returns its input unchanged; the constructor only passes its
 * arguments to the parent.
 */
package unnamed;

public final class IdentityTransform extends BinaryTransform
{
    @Override
    public final long transform(long l)
    {
        return l;
    }

    public IdentityTransform(Operand operand, Operand operand1, int i)
    {
        super(operand, operand1, i);
    }
}
