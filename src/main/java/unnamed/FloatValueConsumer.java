/*
 * Receives a Float and writes it into one of the two values of a ScaleOffsetState, chosen by mode:
 * 0 sets the scale, and any other mode sets the offset.
 */
package unnamed;

public final class FloatValueConsumer
    implements Mapper2
{


    public FloatValueConsumer(ScaleOffsetState interruptionspec, int i)
    {
        mode = i;
        parent = interruptionspec;
    }

    @Override
    public final Object map(Object obj)
    {
        float f = ((Float)obj).floatValue();
        switch(mode)
        {
        case 0:
            ScaleState animatedfloat = (ScaleState)parent.scale;
            // The scale is written only when the value differs, so passing an equal value causes
            // no write.
            if(f != animatedfloat.get())
            {
                animatedfloat.set(f);
            }
            return UnitSingleton.INSTANCE;

        default:
            parent.offset.set(f);
            break;
        }
        return UnitSingleton.INSTANCE;
    }

    public final int mode;
    public final ScaleOffsetState parent;
}
