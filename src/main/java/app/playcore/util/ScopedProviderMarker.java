package app.playcore.util;

/** A value computed once, when get is first called. */
public interface ScopedProviderMarker {

  /** Returns the value, computing it on the first call. */
  Object get();
}
