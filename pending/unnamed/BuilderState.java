package unnamed;

public final class BuilderState extends NodeBase implements ParentDataProvider {
    public ValueWrapper firstValue;
    public ValueWrapper secondValue;
    public ValueWrapper thirdValue;

    @Override
    public final Object modifyParentData(DensityScope density, Object parentData) {
        return this;
    }
}
