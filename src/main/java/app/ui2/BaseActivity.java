package app.ui2;

import androidx.lifecycle.k0_2;

import app.results.ActivityResultHandler;

import com.garlelor.bestscore.MainActivity;

import app.holder.HolderActivity;

public abstract class BaseActivity extends HolderActivity {
   public v5.e_2 toolbarController;
   public final k7.f_2 viewModelLazy = new k7.f_2(new k0_2(3, this));
   public final InAppUpdateListener updateListener;
   public final androidx.activity.result.e_2 activityResultLauncher;

   public BaseActivity() {
      // The cast makes any subclass other than MainActivity fail during construction.
      InAppUpdateListener listener = new InAppUpdateListener((MainActivity)this);
      this.updateListener = listener;
      c.e_2 contract = new c.e_2();
      ActivityResultHandler callback = new ActivityResultHandler();
      // Each instance takes a new counter value, so launchers never share a registration key.
      String key = "activity_rq#" + u.getAndIncrement();
      androidx.activity.result.e_2 launcher = v.c(key, this, contract, callback);
      this.activityResultLauncher = launcher;
   }
}
