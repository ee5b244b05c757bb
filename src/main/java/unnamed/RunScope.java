package unnamed;

/** Which runs a list shows (ModelMapper.filterRunsByScope): a project's (an Identity), or every known project's. */
public interface RunScope {
}
