/*
 * Base activity that holds the in-app update manager, a lazily created view model and an
 * install-state listener, and registers an intent-sender result launcher during construction.
 */
package app.ui2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import app.model.ConsentViewModelInitializer;

import app.results.ActivityResultHandler;

import com.garlelor.bestscore.MainActivity;

import app.holder.HolderActivity;

public abstract class BaseActivity extends HolderActivity {
   public appupdate.UpdateManager appUpdateManager;
   /**
    * ConsentViewModelInitializer, with argument 3, builds the value on the first access to
    * viewModelLazy rather than at construction.
    */
   public final kotlin.Lazy viewModelLazy = kotlin.LazyKt.lazy(new ConsentViewModelInitializer(3, this));
   public final InAppUpdateListener updateListener;
   public final ActivityResultLauncher<IntentSenderRequest> activityResultLauncher;

   public BaseActivity() {
      // The cast means every concrete subclass must be a MainActivity; any other subclass throws
      // ClassCastException when constructed. Registering in the constructor also meets the rule
      // that a launcher be registered before the activity is started.
      this.updateListener = new InAppUpdateListener((MainActivity)this);
      ActivityResultContracts.StartIntentSenderForResult contract = new ActivityResultContracts.StartIntentSenderForResult();
      ActivityResultHandler callback = new ActivityResultHandler();
      // Each registration takes a new key, so launchers never share one.
      this.activityResultLauncher = registerForActivityResult(contract, callback);
   }
}
