package unnamed;

import java.util.List;

/**
 * The settings of a glass (blurred background) effect, as StateTransitionTask kind 20 fills them with the defaults: a
 * dynamic blur from API 31, the overlap, the slice of noise, the surface colour, the search roots, the separator, the
 * strength, what is shown offline, the scope and the edge's shape.
 */
public interface EffectSettings {
    void setDynamic(boolean dynamic);

    void setOverlap(float overlap);

    void slice(float fraction);

    void setSurface(long surface);

    void setSearchRoot(List roots);

    void setSeparator(Object separator);

    void setStrength(float strength);

    void setOffline(Object offline);

    void setScope(Object scope);

    void setPack(RoundedRectangle edge);
}
