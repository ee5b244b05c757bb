/*
 * A value type describing one speech playback: its id, an optional session id, where it plays, the
 * engine, a sample rate and a count. Equality, hashing and toString cover those six values. id and
 * kind are copies of playId and source under second names. SAVER is a shared AndroidSupport
 * instance.
 */
package unnamed;

public final class PlayInfo
{

    public PlayInfo(String s, String s1, String s2, String s3, int i, int j)
    {
        playId = s;
        id = s;
        sessionId = s1;
        source = s2;
        kind = s2;
        engine = s3;
        sampleRate = i;
        count = j;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(!(obj instanceof PlayInfo))
            {
                return false;
            }
            obj = (PlayInfo)obj;
            // playId, source and engine are compared by calling equals on this object's values, so
            // they must be non-null; sessionId alone goes through the null-tolerant check.
            if(!playId.equals(((PlayInfo) (obj)).playId) || !Equality.areEqual(sessionId, ((PlayInfo) (obj)).sessionId) || !source.equals(((PlayInfo) (obj)).source) || !engine.equals(((PlayInfo) (obj)).engine) || sampleRate != ((PlayInfo) (obj)).sampleRate || count != ((PlayInfo) (obj)).count)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        int i = playId.hashCode();
        String s = sessionId;
        int j;
        if(s == null)
            j = 0;
        else
            j = s.hashCode();

        // The hash chains playId, sessionId (0 when null), source, engine and sampleRate through
        // the Helpers combiners with multiplier 31, then adds count's hash. It covers exactly the
        // fields equals compares.
        return Integer.hashCode(count) + Helpers.combineHashInt(sampleRate,Helpers.combineHashString(Helpers.combineHashString(((i * 31) + j) * 31, 31, source), 31, engine), 31);
    }

    @Override
    public final String toString()
    {
        String s = playId;
        String s1 = sessionId;
        String s2 = source;
        String s3 = engine;
        // count is printed under the label "of".
        return (new StringBuilder()).append("PlayInfo(id=").append(s).append(", sessionId=").append(s1).append(", source=").append(s2).append(", engine=").append(s3).append(", sampleRate=").append(sampleRate).append(", of=").append(count).append(")").toString();
    }

    public final String playId;
    /** playId, under the name its toString prints and HypernovaUtils.SessionCard reads. */
    public final String id;
    public final String sessionId;
    public final String source;
    /** source (where the speech plays: "glasses" or the phone), under the name HypernovaUtils' speaking indicator reads. */
    public final String kind;
    public final String engine;
    public final int sampleRate;
    public final int count;
    public static final AndroidSupport SAVER = new AndroidSupport(23);

}
