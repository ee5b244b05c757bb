/*
 * Exposes ModelMapper.toolState as this interface's shared DEFAULT_VALUE constant.
 */
package unnamed;

public interface DefaultsHolder {
   static final ModelMapper DEFAULT_VALUE = ModelMapper.toolState;
}
