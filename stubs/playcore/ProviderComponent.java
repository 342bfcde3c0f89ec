package playcore;

/** Stand-in for a Play Core component built from three scoped providers (not served). */
public final class ProviderComponent {
    public final InternalProvider firstProvider;
    public final InternalProvider secondProvider;
    public final InternalProvider thirdProvider;

    public ProviderComponent(InternalProvider firstProvider, InternalProvider secondProvider,
            InternalProvider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
