package unnamed;

/** What the host gives a lazy list's item animations (UiLocals.platformService); the build's lists animate no item, and no host provides one. */
public interface PlatformService {
}
