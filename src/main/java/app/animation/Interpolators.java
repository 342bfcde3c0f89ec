package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.internal.ads.ee1;

public abstract class Interpolators {
   public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
   public static final b1.b_2 fastOutSlowInInterpolator = new b1.b_2();
   public static final b1.a_2 linearOutSlowInInterpolator = new b1.a_2();
   public static final b1.c_2 fastOutLinearInInterpolator = new b1.c_2();
   public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

   /**
    * Outside the window the start or end value is returned; inside, fraction is rescaled to 0..1,
    * e.g. window 0.2..0.6 with fraction 0.4 gives 0.5. Equal bounds never divide, since one guard
    * always returns.
    */
   public static float mapRange(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
      if (fraction <= startFraction) {
         return startValue;
      } else {
         return fraction >= endFraction ? endValue : ee1.b(endValue, startValue, (fraction - startFraction) / (endFraction - startFraction), startValue);
      }
   }

   /**
    * Rounds to nearest: lerpInt(10, 0.25f, 30) is round(5.0) + 10 = 15.
    */
   public static int lerpInt(int startValue, float fraction, int endValue) {
      return Math.round((float)(endValue - startValue) * fraction) + startValue;
   }
}
