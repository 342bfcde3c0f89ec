package lifecycle;

/** Stand-in for lifecycle's ViewModelStoreOwner: getViewModelStore(), its store. */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
