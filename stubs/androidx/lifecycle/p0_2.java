package androidx.lifecycle;

/** Stand-in for lifecycle 2.5's ViewModelProvider.Factory: c() with creation extras, b() without. */
public interface p0_2 {
    o0_2 c(Class<?> modelClass, d1.b_2 extras);

    o0_2 b(Class<?> modelClass);
}
