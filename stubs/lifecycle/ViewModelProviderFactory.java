package lifecycle;

/**
 * Stand-in for lifecycle 2.5's ViewModelProvider.Factory: create() with creation extras and
 * without.
 */
public interface ViewModelProviderFactory {
    ViewModel create(Class<?> modelClass, CreationExtras extras);

    ViewModel create(Class<?> modelClass);
}
