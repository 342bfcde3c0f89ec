package services;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the UMP consent-form manager: loadedForm is the loaded form, executor its executor,
 * formSource the form source.
 */
public final class ConsentFormManager extends FormManager {
    public final AtomicReference<ConsentForm> loadedForm = new AtomicReference<>(new ConsentForm());
    public final AtomicReference<Object> formSource = new AtomicReference<>(loadedForm);
    public final Executor executor = MainThread.handler::post;
}
