package services;

/** Stand-in for the UMP consent SDK's FormError. */
public final class FormError {
    public final int code;
    public final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
