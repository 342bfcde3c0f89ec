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

   /**
    * action 0 expects a BaseActivity and shows a long toast only for a non-null error. Any other
    * action expects the listener and reports "agree" even when formError is non-null.
    */
   public final void onConsentFormDismissed(FormError formError) {
      int currentAction = this.action;
      Object currentTarget = this.target;
      switch(currentAction) {
      case 0:
         BaseActivity activity = (BaseActivity)currentTarget;
         if (formError != null) {
            Toast.makeText(activity, (String)formError.message, 1).show();
         }
         break;
      default:
         ConsentGatheringListener listener = (ConsentGatheringListener)currentTarget;
         listener.onComplete("agree");
      }

   }
}
