package services;

import com.google.android.gms.internal.ads.yo0;

/** Stand-in for the UMP SDK's exception with an error code; toError is its FormError. */
public final class ConsentException extends Exception {
    public final int code;

    public ConsentException(String message, int code) {
        super(message);
        this.code = code;
    }

    public yo0 toError() {
        return new yo0(code, getMessage());
    }
}
