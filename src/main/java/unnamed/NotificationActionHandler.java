/*
 * A one-argument callback that closes over a single string key and picks its behaviour by
 * actionId. Most ids cast the argument to a Receiver and store the key on it through
 * ActionDispatcher.setKey; ids 14 and 22 also apply a flag, and id 4 writes the key to
 * Constants.labelTarget instead. Id 5 takes a Boolean and either cancels the notification for the
 * key or re-posts the approval notification whose request id matches it. Ids 6 and 7 are
 * predicates on a HistoryEntry, comparing its text or topic with the key.
 */
package unnamed;

import android.app.NotificationManager;

import com.pelritra.hypernova.data.NotifyActions;

import java.util.Collection;
import java.util.Iterator;

public final class NotificationActionHandler implements Mapper2 {
    /**
     * Selects the branch in map; any id above 28, or any negative id, behaves like the plain
     * setKey cases.
     */
    public final int actionId;
    /**
     * The string every branch works with: a value to store, a notification key, or a value to
     * compare against.
     */
    public final String targetKey;

    public NotificationActionHandler(int actionId, String targetKey) {
        super();
        this.actionId = actionId;
        this.targetKey = targetKey;
    }

    @Override
    public final Object map(Object target) {
        int id = this.actionId;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        String key = this.targetKey;
        // Each branch casts the argument to the type it expects, so an actionId paired with the
        // wrong argument type throws ClassCastException.
        switch (id) {
            case 0: {
                Receiver receiver = (Receiver) target;
                // getClass serves only as a null check: a null target throws NullPointerException
                // before setKey runs.
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 1: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 2: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 3: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 4: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                PropertyRef[] actionTypes = ActionDispatcher.properties;
                Target notifyPermissions = Constants.labelTarget;
                PropertyRef notifyPermissionsType = ActionDispatcher.properties[2];
                notifyPermissions.getClass();
                // Unlike the other Receiver cases, the key is written straight to
                // Constants.labelTarget, which is null-checked first.
                receiver.set(notifyPermissions, key);
                return unitSingleton;
            }
            case 5: {
                // Here the argument is a Boolean, not a Receiver; a null target throws when it is
                // unboxed.
                boolean dismissed = ((Boolean) target).booleanValue();
                int none = NotifyActions.NONE;
                if (dismissed) {
                    ConnectionController controller = ConnectionController.INSTANCE;
                    NotificationHelper helper = ConnectionController.getNotifier();
                    // The key is removed from the helper's posted ids even when there is no
                    // NotificationManager or the cancel fails.
                    helper.postedIds.remove(key);
                    try {
                        NotificationManager manager = helper.notificationManager;
                        if (manager != null) {
                            // Cancels the id derived from the key's hashCode, so two different
                            // keys with equal hash codes target the same id; any failure here is
                            // ignored.
                            manager.cancel(key.hashCode());
                        }
                    } catch (Throwable ignored) {
                    }
                } else {
                    ConnectionController controller2 = ConnectionController.INSTANCE;
                    // With no active repository, nothing is shown.
                    AgentSessionRepository repository = ConnectionController.getSession();
                    ApprovalRequest stagedNotification = null;
                    Object approvalPayload = null;
                    if (repository != null) {
                        Collection values = repository.getModelCache().values();
                        if (values != null) {
                            // A linear scan for the first cached value whose id equals the key.
                            // Every value is cast to ApprovalRequest, so a value of any other type
                            // throws ClassCastException.
                            Iterator iterator = values.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                Object candidate = iterator.next();
                                Object approval = candidate;
                                ApprovalRequest current = (ApprovalRequest) approval;
                                String selectedId = current.id;
                                if (selectedId.equals(key)) {
                                    approvalPayload = candidate;
                                    break;
                                }
                            }
                            stagedNotification = (ApprovalRequest) approvalPayload;
                            approvalPayload = stagedNotification;
                        }
                    }
                    // Nothing happens when no request matches; otherwise the request is shown
                    // together with the session found by its sessionId.
                    if (approvalPayload != null) {
                        ConnectionController controller3 = ConnectionController.INSTANCE;
                        ConnectionController.getNotifier().showApprovalNotification(stagedNotification, repository.findSession(stagedNotification.sessionId), true);
                    }
                }
                return unitSingleton;
            }
            case 6: {
                HistoryEntry entry = (HistoryEntry) target;
                entry.getClass();
                String selectedId = entry.text;
                // Returns a Boolean instead of Unit: true only when the entry's text equals the
                // key exactly, case-sensitive.
                return selectedId.equals(key);
            }
            case 7: {
                HistoryEntry entry = (HistoryEntry) target;
                entry.getClass();
                // The same test against the entry's topic; a null topic throws
                // NullPointerException.
                String category = entry.topic;
                return category.equals(key);
            }
            case 8: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 9: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 10: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 11: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 12: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 13: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 14: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                // In ids 14 and 22, applyFlag runs on the same receiver after setKey.
                ActionDispatcher.applyFlag(receiver);
                return unitSingleton;
            }
            case 15: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 16: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 17: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 18: {
                Receiver receiver = (Receiver) target;
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 19: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 20: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 21: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 22: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                ActionDispatcher.applyFlag(receiver);
                return unitSingleton;
            }
            case 23: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 24: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 25: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 26: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 27: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            case 28: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
            // Covers every id above 28 and any negative id, with the same setKey behaviour as most
            // numbered cases.
            default: {
                Receiver receiver = (Receiver) target;
                receiver.getClass();
                ActionDispatcher.setKey(receiver, key);
                return unitSingleton;
            }
        }
    }
}
