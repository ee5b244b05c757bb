package unnamed;

/** A view model under the name MainActivity's content lambda (NotificationPermissionContent) hands the root its own by. */
public interface ViewModelHolder {
}
