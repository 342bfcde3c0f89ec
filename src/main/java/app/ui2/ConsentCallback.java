/*
 * Handles the dismissal of a consent form in one of two ways, chosen by action. When action is 0,
 * target is a BaseActivity and any form error is shown as a long toast. Any other action treats
 * target as a ConsentGatheringListener and reports completion with "agree".
 */
package app.ui2;

import android.widget.Toast;

import callbacks.ConsentGatheringListener;

import services.FormError;

public final class ConsentCallback implements services.OnConsentFormDismissedListener {
   public final int action;
   public final Object target;

   public ConsentCallback(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   public final void onConsentFormDismissed(FormError formError) {
      switch(this.action) {
      case 0:
         BaseActivity activity = (BaseActivity)this.target;
         if (formError != null) {
            Toast.makeText(activity, formError.message, Toast.LENGTH_LONG).show();
         }
         break;
      default:
         ConsentGatheringListener listener = (ConsentGatheringListener)this.target;
         // This branch does not read formError, so completion is reported whether or not the form
         // failed.
         listener.onComplete("agree");
      }

   }
}
