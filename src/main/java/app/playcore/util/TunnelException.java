package app.playcore.util;

/** A RuntimeException that wraps a checked {@link Exception}. */
public final class TunnelException extends RuntimeException {

  public static final int ZERO = 0;

  /** Construct a {@link TunnelException} that will hold a {@link Exception} as its cause. */
  public TunnelException(Exception exception) {
    super(
        "TunnelExceptions should always be unwrapped to deal with the checked exception underneath, "
            + "this message should never be seen if TunnelException is used properly.",
        exception);
  }

  // The constructor only accepts an Exception as the cause.
  @Override
  public synchronized Exception getCause() {
    // The cause is set only by the constructor and the class is final, so it cannot be replaced
    // later and this cast never fails.
    return (Exception) super.getCause();
  }
}
