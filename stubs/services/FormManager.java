package services;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the UMP consent-form manager as the app's form loader reads it. */
public class FormManager {
    public final AtomicReference<Object> availableForm = new AtomicReference<>();
    public ValueSource loaderSource;
}
