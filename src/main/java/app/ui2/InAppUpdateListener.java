/*
 * Listens for in-app update install states and, when the status is 11, shows a snackbar on the
 * activity's content view with a restart action handled by an ActionClickListener with code 5.
 */
package app.ui2;

import app.click.ActionClickListener;
import app.res2.StringRes;

import appupdate.InstallState;
import com.garlelor.bestscore.MainActivity;

import com.google.android.material.snackbar.Snackbar;

public final class InAppUpdateListener implements appupdate.InstallStateUpdatedListener {
   public final BaseActivity activity;

   public InAppUpdateListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onStateUpdate(Object stateObject) {
      InstallState state = (InstallState)stateObject;
      BaseActivity host = this.activity;
      // Other statuses are ignored. The snackbar has no timeout, so it stays until it is
      // dismissed.
      if (state.installStatus == 11) {
         Snackbar snackbar = Snackbar.make(host.findViewById(android.R.id.content), host.getString(StringRes.update_tip), Snackbar.LENGTH_INDEFINITE);
         snackbar.setAction(StringRes.restart, new ActionClickListener(5, host));
         snackbar.show();
      }

   }
}
