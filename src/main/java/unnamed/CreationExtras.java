package unnamed;

/** The extras an activity hands its view model factory, as the view model lazy asks for them. */
public class CreationExtras extends ViewModelExtras {
}
