package unnamed;

import java.util.ArrayList;

/** A modifier node that hands its work to other nodes (its delegates), which are attached and detached with it. */
public abstract class DelegatingNodeBase extends ModifierNode {
    private final ArrayList<ModifierNode> delegates = new ArrayList<>();

    public final void addDelegate(ModifierNode delegate) {
        this.delegates.add(delegate);
        if (this.isAttached) {
            delegate.attach(this.layoutNode);
        }
    }

    @Override
    public void onAttach() {
        for (ModifierNode delegate : this.delegates) {
            delegate.attach(this.layoutNode);
        }
    }

    @Override
    public void onDetach() {
        for (ModifierNode delegate : this.delegates) {
            delegate.detach();
        }
    }
}
