package lifecycle;

/**
 * Stand-in for lifecycle 2.5's HasDefaultViewModelProviderFactory:
 * getDefaultViewModelCreationExtras(), its creation extras.
 */
public interface HasDefaultViewModelProviderFactory {
    CreationExtras getDefaultViewModelCreationExtras();
}
