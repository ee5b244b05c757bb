/*
 * Maps a LayerProperties by setting its clip, which is on only when flag is false and the source
 * provider returns true; when flag is true the provider is never called, and the Unit singleton is
 * returned.
 */
package unnamed;

public final class FlagSetter2 extends AlignmentBase implements Mapper2 {
    public final boolean flag;
    public final Provider2 source;

    public FlagSetter2(Provider2 provider2, boolean flag) {
        super(1);
        this.flag = flag;
        this.source = provider2;
    }

    @Override // unnamed.Mapper2
    public final Object map(Object u) {
        ((LayerProperties) u).setClip(!this.flag && ((Boolean) this.source.invoke()).booleanValue());
        return UnitSingleton.INSTANCE;
    }
}
