package services;

/** Stand-in for the UMP SDK's caching provider: the value is made once. */
public final class Memoizer {
    public static ValueSource wrap(Factory source) {
        Object[] value = new Object[1];
        boolean[] made = new boolean[1];
        return () -> {
            synchronized (value) {
                if (!made[0]) {
                    value[0] = source.create();
                    made[0] = true;
                }
                return value[0];
            }
        };
    }
}
