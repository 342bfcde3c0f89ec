package m5;

/** Stand-in for lifecycle 2.5's ViewModelProvider.NewInstanceFactory: n, its VIEW_MODEL_KEY. */
public final class e_2 {
    public static final Object n = "androidx.lifecycle.ViewModelProvider.NewInstanceFactory.ViewModelKey";
}
