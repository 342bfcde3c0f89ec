package lifecycle;

import java.util.HashMap;

/** Stand-in for lifecycle's ViewModelStore, whose map is private: map, the view models by key. */
public class ViewModelStore {
    public final HashMap<String, ViewModel> map = new HashMap<>();
}
