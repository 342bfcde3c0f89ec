package app.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** The consent state the game screen reads: whether privacy options must be offered. */
public final class ConsentViewModel extends AndroidViewModel {
    public final m4.z0_2 consentInformation;

    public ConsentViewModel(Application application) {
        super(application);
        this.consentInformation = (m4.z0_2) ((m4.v0_2) m4.c_2.h(application).l).create();
    }
}
