/*
 * Runs the consent-form step once a consent info update succeeds. The stored activity and listener
 * are cast back to their real types. If the activity is destroyed or finishing, nothing more
 * happens. Otherwise the listener is told the stage is "show". A resolved consent state counts as
 * an immediate dismissal. Any other state builds a form controller from the shared component's
 * sources and loads the form, routing success and failure into the same ConsentCallback.
 */
package app.consent;

import android.app.Activity;

import services.FormControllerFactory;

import com.garlelor.bestscore.ad.SplashActivity;

import app.holder.SwitchDelegate;
import app.holder.SwitchListener;

import callbacks.ConsentGatheringListener;

import factories.ValueFactory;

import listeners.UpdateSuccessListener;

import kotlin.jvm.internal.Intrinsics;
import services.ConsentComponent;
import services.ConsentException;
import services.ConsentFormEntry;
import services.ConsentInfo;
import services.DelegateSource;
import services.FormController;
import services.FormLoadedListener;
import services.FormLoader;
import services.FormManager;
import services.Memoizer;
import services.RecorderFactory;
import services.RuntimeFactory;
import services.ThreadChecks;
import services.ValueSource;

import app.ui2.ConsentCallback;

public final class ConsentFormLoader implements UpdateSuccessListener {
    /**
     * Typed Object but only ever set from the constructor's SplashActivity and
     * ConsentGatheringListener, which is why the casts in onUpdateSuccess hold.
     */
    public final Object activity;
    public final Object listener;

    public ConsentFormLoader(SplashActivity activity, ConsentGatheringListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onUpdateSuccess() {
        Activity activity = (Activity) this.activity;
        ConsentGatheringListener listener = (ConsentGatheringListener) this.listener;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(listener, "$onConsentGatheringCompleteListener");
        // Returns without reporting anything, so in this case the listener never hears of the
        // stage or a result.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        listener.onStage("show");
        ConsentCallback callback = new ConsentCallback(1, listener);
        // A resolved state skips loading, and the callback gets a dismissal with a null error, as
        // though a form had been shown and closed.
        if (((ConsentInfo) ((ValueSource) ConsentComponent.get(activity).consentInfoSource).get()).isResolved()) {
            callback.onConsentFormDismissed(null);
            return;
        }
        FormManager formManager = (FormManager) ((ValueSource) ConsentComponent.get(activity).formManagerSource).get();
        ThreadChecks.checkMainThread();
        FormLoadedListener request = new FormLoadedListener(activity, callback);
        SwitchListener errorCallback = new SwitchListener(20, callback);
        formManager.getClass();
        ThreadChecks.checkMainThread();
        ConsentFormEntry formEntry = (ConsentFormEntry) formManager.availableForm.get();
        // When the form manager has no form entry, the error callback receives a ConsentException
        // with code 3, and loading stops.
        if (formEntry == null) {
            errorCallback.onFailure(new ConsentException("No available form can be built.", 3).toError());
            return;
        }
        FormLoader loader = (FormLoader) formManager.loaderSource.get();
        loader.getClass();
        ConsentComponent components = loader.component;
        ValueSource contextFactory = (ValueSource) components.contextSource;
        ValueSource weakContext = Memoizer.wrap(new SwitchDelegate(21, contextFactory));
        ValueFactory adapter = new ValueFactory(formEntry);
        // Starts empty and is handed to the runtime before it holds anything. The controller
        // factory needs the recorder, which needs the runtime, which needs the controller, and
        // this holder breaks that cycle.
        DelegateSource controllerHolder = new DelegateSource();
        ValueSource ctx = (ValueSource) components.contextSource;
        ValueSource viewManager = (ValueSource) components.viewManagerSource;
        ValueSource appId = (ValueSource) components.appIdSource;
        ValueSource config = (ValueSource) components.configSource;
        RuntimeFactory nativeRuntime = new RuntimeFactory(ctx, weakContext, viewManager, appId, controllerHolder, config);
        RecorderFactory impressionRecorder = new RecorderFactory(weakContext, nativeRuntime);
        ValueSource eventSink = (ValueSource) components.eventSinkSource;
        ValueSource controllerProvider = Memoizer.wrap(new FormControllerFactory(ctx, eventSink, weakContext, config, adapter, impressionRecorder));
        // The holder's delegate must still be unset before it is assigned; otherwise an
        // IllegalStateException is thrown.
        if (controllerHolder.delegate != null) {
            throw new IllegalStateException();
        }
        // This must come before the get call below, because the controller is obtained through the
        // holder.
        controllerHolder.delegate = controllerProvider;
        ((FormController) controllerHolder.get()).load(request, errorCallback);
    }
}
