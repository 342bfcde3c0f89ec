/*
 * Turns one touch gesture into at most one slide call on the game view: the press position is
 * stored on ACTION_DOWN, and the total displacement is judged on ACTION_UP. The start and offset
 * values live in FloatRef holders supplied by the creator, so the creator and the listener share
 * them. Every event is reported as consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.garlelor.bestscore.view.GameView;

import kotlin.jvm.internal.Ref.FloatRef;

public final class SwipeListener implements View.OnTouchListener {
    public final FloatRef startX;
    public final FloatRef startY;
    public final FloatRef offsetX;
    public final FloatRef offsetY;
    public final GameView game;

    public SwipeListener(FloatRef startX, FloatRef startY, FloatRef offsetX, FloatRef offsetY,
                  GameView game) {
        this.startX = startX;
        this.startY = startY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.game = game;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.startX.element = motionEvent.getX();
            this.startY.element = motionEvent.getY();
            return true;
        } else if(motionEvent.getAction() != MotionEvent.ACTION_UP) {
            // Moves and other actions are consumed with no effect, so only the release point
            // matters, not the path taken.
            return true;
        } else {
            // the dominant axis decides the direction; moves of 5 pixels or less are ignored
            this.offsetX.element = motionEvent.getX() - this.startX.element;
            this.offsetY.element = motionEvent.getY() - this.startY.element;
            // Example: a drag of (-40, 10) has |x| 40 greater than |y| 10 and x below -5, so
            // slideLeft runs; when both magnitudes are equal, the vertical branch decides.
            if(Math.abs(this.offsetX.element) > Math.abs(this.offsetY.element)) {
                if(this.offsetX.element < -5.0F) {
                    this.game.slideLeft();
                } else if(this.offsetX.element > 5.0F) {
                    this.game.slideRight();
                }
            } else if(this.offsetY.element < -5.0F) {
                this.game.slideUp();
            } else if(this.offsetY.element > 5.0F) {
                this.game.slideDown();
            }
            return true;
        }
    }
}
