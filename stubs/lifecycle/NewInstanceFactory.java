package lifecycle;

/** Stand-in for lifecycle 2.5's ViewModelProvider.NewInstanceFactory: its VIEW_MODEL_KEY. */
public final class NewInstanceFactory {
    public static final Object VIEW_MODEL_KEY = "androidx.lifecycle.ViewModelProvider.NewInstanceFactory.ViewModelKey";
}
