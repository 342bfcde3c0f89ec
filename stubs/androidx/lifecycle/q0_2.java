package androidx.lifecycle;

import java.util.HashMap;

/** Stand-in for lifecycle's ViewModelStore, whose map is private: a, the view models by key. */
public class q0_2 {
    public final HashMap<String, o0_2> a = new HashMap<>();
}
