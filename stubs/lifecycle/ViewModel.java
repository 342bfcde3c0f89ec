package lifecycle;

/** Stand-in for lifecycle's ViewModel, whose clear() is package-private. */
public class ViewModel {
    public void clear() {
    }
}
