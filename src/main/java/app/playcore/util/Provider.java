package app.playcore.util;

/** Supplies a value on request. */
public interface Provider {

  /** Returns the provided value. */
  Object get();
}
