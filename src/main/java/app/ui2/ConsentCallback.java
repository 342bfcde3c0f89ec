package app.ui2;

import android.widget.Toast;

import callbacks.ConsentGatheringListener;

import com.google.android.gms.internal.ads.yo0;

public final class ConsentCallback implements h6.a_2 {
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
   public final void a(yo0 formError) {
      int currentAction = this.action;
      Object currentTarget = this.target;
      switch(currentAction) {
      case 0:
         BaseActivity activity = (BaseActivity)currentTarget;
         if (formError != null) {
            Toast.makeText(activity, (String)formError.n, 1).show();
         }
         break;
      default:
         ConsentGatheringListener listener = (ConsentGatheringListener)currentTarget;
         listener.onComplete("agree");
      }

   }
}
