/*
 * Two-argument callback whose kind decides what h does with up to six captured values. Kind 0
 * handles a drag step with a haptic threshold, kinds 1 and 2 render a composable, kind 4 applies a
 * text context menu choice, and any other kind handles a model picked from a list. The values are
 * stored as Object and cast inside each branch, so the constructor order must match the branch
 * that kind selects.
 */
package unnamed;

import kotlin.Pair;

import kotlin.Unit;
import android.view.View;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class ActionLambda implements zs0 {
    /**
     * Set once at construction. It decides how first to sixth are cast in h, so values in the
     * wrong slots fail there with ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ActionLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /** Kind 4: a text field's context menu item picked (session, its coroutine scope and context). */
    public ActionLambda(Object first, Object second, Object third, int kind) {
        this(first, second, third, null, null, null, kind);
    }

    public ActionLambda(Object first, Object second, Object third, Provider2 fourth, String fifth, Object sixth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Shared by case 0 (drag is past the threshold) and the default case (switch without
        // asking); both begin false.
        boolean triggered = false;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                pl2 trackerRef = (pl2) this.first;
                fc offset = (fc) this.second;
                m92 density = (m92) this.third;
                wf2 pastThreshold = (wf2) this.fourth;
                View view = (View) this.fifth;
                CoroutineScope scope = (CoroutineScope) this.sixth;
                // obj is the pointer change and obj2 the drag delta as a Float.
                i92 change = (i92) obj;
                float dragAmount = (Float) obj2;
                change.a();
                long uptime = change.b;
                long position = change.c;
                ((vn1) trackerRef.g).a(uptime, position);
                // New position is the current offset plus the delta. Example: offset 5 and delta
                // -25 give -20, which the branch below turns into -6; with density.b() at 2 the
                // limit is -32, so -6 stays, while a raw -200 becomes -60 and is clamped to -32.
                float target = ((Number) offset.d()).floatValue() + dragAmount;
                if (!(target >= 0.0F)) {
                    // Dampen dragging past the start and clamp it
                    target *= 0.3F;
                    float limit = -(((s23) density).b() * 16.0F);
                    if (target < limit) {
                        target = limit;
                    }
                }
                // Threshold is the high 32 bits of density.C times 0.38. For example, 1000 there
                // gives 380, so a target of 400 sets triggered.
                if (target > (int) (((s23) density).C >> 32) * 0.38F) {
                    triggered = true;
                }
                // Haptic feedback fires only when the past-threshold state flips, once per
                // crossing in either direction, not on every drag step.
                if (triggered != pastThreshold.f) {
                    pastThreshold.f = triggered;
                    view.performHapticFeedback(4);
                }
                // Launches OffsetSnapTask in scope to move offset to target; h returns without
                // waiting for it.
                ur.L(scope, null, new OffsetSnapTask(offset, target, null), 3);
                return unit;
            }
            case 1: {
                g31 navController = (g31) this.first;
                Session session = (Session) this.second;
                WorkChangesSummary workChangesSummary = (WorkChangesSummary) this.third;
                Provider2 onDismiss = (Provider2) this.fourth;
                String str = (String) this.fifth;
                Modifier modifier = (Modifier) this.sixth;
                // obj is the composer and obj2 is not read; the six captured values go to
                // CommitPrompt in order.
                Composer composer = (Composer) obj;
                ChangesViewKt.CommitPrompt(navController, session, workChangesSummary, onDismiss, str, modifier, composer, q11.d0(1));
                return unit;
            }
            case 2: {
                LinkFailure linkFailure = (LinkFailure) this.first;
                vs0 onAction = (vs0) this.second;
                Provider2 onConfirm = (Provider2) this.third;
                Provider2 onDismiss = (Provider2) this.fourth;
                String str = (String) this.fifth;
                vs0 onResult = (vs0) this.sixth;
                // obj is the composer and obj2 is not read; the six captured values go to
                // CloseUtil.render in order.
                Composer composer = (Composer) obj;
                CloseUtil.render(linkFailure, onAction, onConfirm, onDismiss, str, onResult, composer, q11.d0(1));
                return unit;
            }
            case 4: {
                // A text field's context menu item (SelectionHelper.buildContextMenu): obj is its number. The
                // clipboard is read and written at once, so the coroutine scope (second) is not needed.
                Source2 session = (Source2) this.first;
                // Any number other than 0, 1 or 2 selects all; for example, 3 or -1 gives
                // selectAll.
                int item = (Integer) obj;
                if (item == 0) {
                    session.cut();
                } else if (item == 1) {
                    session.copy();
                } else if (item == 2) {
                    session.paste((android.content.Context) this.third);
                } else {
                    session.selectAll();
                }
                return unit;
            }
            // Reached by kind 3 and every kind other than 0, 1, 2 and 4; obj2 is the picked model
            // key and obj is not read.
            default: {
                Provider2 onDismiss = (Provider2) this.first;
                List models = (List) this.second;
                ModelInfo current = (ModelInfo) this.third;
                Provider2 onChanged = (Provider2) this.fourth;
                Session session = (Session) this.fifth;
                ContextScope contextScope = (ContextScope) this.sixth;
                String modelKey = (String) obj2;
                // Dismiss runs first, even when the key matches no model or matches the current
                // one.
                onDismiss.invoke();
                ModelCatalog catalog = ModelCatalog.INSTANCE;
                ModelInfo selected = ModelCatalog.find(modelKey, models);
                // Nothing else happens when find returns null or the model equals current.
                if (selected != null && !selected.equals(current)) {
                    onChanged.invoke();
                    k42 switchRequest = ModelSwitcher.switchRequest;
                    String sessionId = session.id;
                    String modelName = selected.alias;
                    // The alias is sent when present; otherwise the model's name.
                    if (modelName == null) {
                        modelName = selected.name;
                    }
                    String providerId = selected.providerId;
                    // With contextScope disabled, a missing or unmet requirement sets triggered.
                    // With it enabled, triggered stays false.
                    if (!contextScope.enabled) {
                        ModelRequirement requirement = selected.requirement;
                        if (requirement == null || !ModelCatalog.isMet(requirement)) {
                            triggered = true;
                        }
                    }
                    ModelChangeRequest request = new ModelChangeRequest(sessionId, modelName, providerId);
                    // Triggered requests go straight to switchRequest; others are posted to
                    // confirmRequest paired with FALSE.
                    if (triggered) {
                        ModelSwitcher.switchRequest.setValue(request);
                    } else {
                        Boolean confirmed = Boolean.FALSE;
                        Pair pending = new Pair(request, confirmed);
                        ModelSwitcher.confirmRequest.setValue(pending);
                    }
                }
                return unit;
            }
        }
    }
}
