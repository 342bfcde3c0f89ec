package app.playcore.util;

/** A provider which computes its value once when first needed and caches it afterwards. */
public final class ScopedProvider implements Provider, ScopedProviderMarker {

  /**
   * This marker is compared by identity, so a provider may return null and that null is still
   * cached.
   */
  public static final Object UNSET = new Object();

  /**
   * This is volatile so the unlocked fast path in get() sees a value that was fully written under
   * the lock.
   */
  public volatile Object value = UNSET;
  public volatile Provider provider;

  public ScopedProvider(Provider provider) {
    this.provider = provider;
  }

  /**
   * Provides a new provider which is scoped to ensure every value is only computed once. If the
   * provider is already scoped, then it does nothing.
   */
  public static Provider scopeOf(Provider provider) {
    // This avoids wrapping twice, which would add a second lock and a second cache.
    return provider instanceof ScopedProvider ? provider : new ScopedProvider(provider);
  }

  /**
   * Returns the provider as a {@link ScopedProviderMarker}, wrapping it in a {@link
   * ScopedProvider} if it is not one already.
   */
  public static ScopedProviderMarker asScopedProvider(Provider provider) {
    if (provider instanceof ScopedProviderMarker) {
      return (ScopedProviderMarker) provider;
    }

    return new ScopedProvider(provider);
  }

  @Override
  public final Object get() {
    // A local variable holding the field is used to ensure that it is only read once
    Object result = value;

    if (result == UNSET) {
      synchronized (this) {
        // Since this is a double-checked lock the value is read once more.
        result = value;
        if (result == UNSET) {
          result = provider.get();
          Object currentValue = value;
          // provider.get() may re-enter get() on the same thread, because the lock is reentrant,
          // and store a value first. The same result is accepted; a different one is an error.
          if (currentValue != UNSET && currentValue != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentValue
                    + " & "
                    + result
                    + ". This is likely due to a "
                    + "circular dependency.");
          }
          value = result;

          // The provider is no longer needed once the value is cached.
          provider = null;
        }
      }
    }

    return result;
  }
}
