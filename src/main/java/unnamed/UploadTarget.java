package unnamed;

/** Where ServiceRepository.uploadFile sends a file; its implementations give it members as their callers need them. */
public interface UploadTarget {
}
