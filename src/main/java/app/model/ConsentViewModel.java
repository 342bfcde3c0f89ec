/*
 * Gets its consent information once, when the view model is made, from the process component's
 * factory, and keeps it for as long as the view model lives.
 */
package app.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** The consent state the game screen reads: whether privacy options must be offered. */
public final class ConsentViewModel extends AndroidViewModel {
    public final services.ConsentInformation consentInformation;

    public ConsentViewModel(Application application) {
        super(application);
        this.consentInformation = (services.ConsentInformation) ((services.Factory) services.ProcessComponent.getInstance(application).consentInfoFactory).create();
    }
}
