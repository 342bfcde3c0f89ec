/*
 * Holds one shared, stateless instance of each common interpolator, plus two helpers that turn an
 * animation fraction into a value. Callers read the static fields instead of creating their own
 * instances.
 */
package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.google.android.material.animation.AnimationUtils;

public abstract class Interpolators {
   public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
   public static final FastOutSlowInInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
   public static final LinearOutSlowInInterpolator linearOutSlowInInterpolator = new LinearOutSlowInInterpolator();
   public static final FastOutLinearInInterpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
   public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

   /**
    * Clamps outside the range from startFraction to endFraction and maps linearly inside it. For
    * example, values 0 to 100 over fractions 0.2 to 0.6 give lerp(0, 100, 0.5) = 50 at fraction
    * 0.4, 0 at 0.1 and 100 at 0.7. When startFraction equals endFraction, the first two checks
    * catch every fraction, so the division is never reached.
    */
   public static float mapRange(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
      if (fraction <= startFraction) {
         return startValue;
      } else {
         return fraction >= endFraction ? endValue : AnimationUtils.lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
      }
   }

   /**
    * Rounds the scaled difference and then adds the start, so lerpInt(10, 0.25f, 20) = round(2.5)
    * + 10 = 13. Note that the fraction is the middle argument.
    */
   public static int lerpInt(int startValue, float fraction, int endValue) {
      return Math.round((float)(endValue - startValue) * fraction) + startValue;
   }
}
