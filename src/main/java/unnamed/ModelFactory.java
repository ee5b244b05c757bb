package unnamed;

/** The factory an activity hands its view model lazy (MainActivity's viewModels). */
public interface ModelFactory extends ViewModelFactory {
}
