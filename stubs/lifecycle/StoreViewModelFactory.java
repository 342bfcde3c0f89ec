package lifecycle;

/** Stand-in for a lifecycle 2.5 factory type, the one MultiTypeHolder takes with a store. */
public interface StoreViewModelFactory extends ViewModelProviderFactory {
}
