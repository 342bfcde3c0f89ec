package services;

/** Stand-in for the UMP SDK's exception with an error code; toError is its FormError. */
public final class ConsentException extends Exception {
    public final int code;

    public ConsentException(String message, int code) {
        super(message);
        this.code = code;
    }

    public FormError toError() {
        return new FormError(code, getMessage());
    }
}
