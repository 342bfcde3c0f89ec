package services;

/** Stand-in for the UMP SDK's provider, also read as get. */
public interface ProvidingFactory extends Factory {
    default Object get() {
        return create();
    }
}
