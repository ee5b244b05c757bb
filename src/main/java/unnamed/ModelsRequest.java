package unnamed;

/** What a fetchModels run keeps across its suspension (WriteContinuation's L$0); no file calls a member of it. */
public final class ModelsRequest {
}
