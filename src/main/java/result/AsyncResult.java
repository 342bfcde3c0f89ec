package result;

/**
 * A result that a DataSupplier provides.
 */
public interface AsyncResult {
}
