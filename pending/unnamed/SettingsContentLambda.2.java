package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.pelritra.hypernova.R;

import java.util.Iterator;
import java.util.List;

/**
 * Kind 2's first typed constructor (a ValueHolder for the time) waits here: the chat panel builds kind 2 with its status
 * clock, and nothing calls this one.
 */
final class SettingsContentLambdaPart2 {
    public final int caseId;
    public final Object text;
    public final Object items;
    public final Object label;
    public final Object context;
    public final Object theme;
    public final MutableState voicesState;
    public final MutableState valueState;


    /**
     * caseId 2: the fields are filled in a different order than in the other constructors. theme
     * holds a ServiceRepository, voicesState an expanded flag read as a Boolean, and valueState a
     * ValueHolder.
     */
    SettingsContentLambdaPart2(final BarModel barModel, final BarModel[] models, final AgentState agentState, final Session session, final MutableState expandedState, final ServiceRepository serviceRepository, final ValueHolder valueHolder) {
        this.caseId = 2;
        this.text = barModel;
        this.label = models;
        this.items = agentState;
        this.context = session;
        this.voicesState = expandedState;
        this.theme = serviceRepository;
        this.valueState = valueHolder;
    }

}
