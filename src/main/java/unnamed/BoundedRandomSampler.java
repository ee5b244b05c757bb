/*
 * Forwards each sampling call to the shared static RandomBase.sampler, so every instance draws
 * from one source, and adds sampleDouble, which draws a uniform double from 0.8 up to but
 * excluding a given upper bound.
 */
package unnamed;

import java.io.Serializable;

public final class BoundedRandomSampler extends RandomBase implements Serializable
{
    public BoundedRandomSampler()
    {
        super(0);
    }
    
    @Override
    public final int sampleInt(int from)
    {
        return RandomBase.sampler.sampleInt(from);
    }
    
    @Override
    public final boolean isEnabled()
    {
        return RandomBase.sampler.isEnabled();
    }
    
    @Override
    public final float nextFloat()
    {
        return RandomBase.sampler.nextFloat();
    }
    
    @Override
    public final int nextIntValue()
    {
        return RandomBase.sampler.nextIntValue();
    }
    
    @Override
    public final int nextIntBounded(int until)
    {
        return RandomBase.sampler.nextIntBounded(until);
    }
    
    /**
     * Needs until above 0.8; otherwise, NaN included, it logs the empty range and returns 0.0.
     * Example: until 2.0 gives span 1.2, and a draw of 0.5 returns 1.4.
     */
    public final double sampleDouble(double until)
    {
        if (until > 0.8)
        {
            double span = until - 0.8;
            double result;
            if (Double.isInfinite(span) && Math.abs(0.8) <= Double.MAX_VALUE && Math.abs(until) <= Double.MAX_VALUE)
            {
                // the span overflows, so sample half of it and add it twice
                double half = (until / 2.0 - 0.4) * RandomBase.sampler.javaRandom().nextDouble();
                result = 0.8 + half + half;
            }
            else
            {
                result = 0.8 + RandomBase.sampler.javaRandom().nextDouble() * span;
            }
            // Rounding can land on until itself, so the result is pulled to the next double below
            // it to keep the bound exclusive.
            if (result >= until)
            {
                return Math.nextAfter(until, Double.NEGATIVE_INFINITY);
            }
            return result;
        }
        Logger2.error(UtilsKt.emptyRangeMessage(0.8, until));
        return 0.0;
    }
}
