/*
 * Draws one straight line per element of keylines on top of a RecyclerView after its items are
 * drawn, as a carousel debugging aid. The list starts empty and unmodifiable, so nothing appears
 * until the field is replaced with a new list. Each line's ends come from the layout manager's
 * orientationHelper, a CarouselKeyline whose inset, start and end methods turn padding and size
 * into coordinates. The RecyclerView must use a CarouselLayoutManager, or the casts throw.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.core.graphics.ColorUtils;
import app.res.DimenRes;

/** A debug item decoration that draws a line for each carousel keyline. */
public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {

	public final Paint paint = new Paint();
	public List keylines;

	public CarouselDebugDecoration() {
		this.keylines = Collections.unmodifiableList(new ArrayList());
		this.paint.setStrokeWidth(5.0F);
		this.paint.setColor(Color.MAGENTA);
	}

	@Override
	public final void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
		// The stroke width is reread from the dimension resource on every draw, which replaces the
		// 5 set in the constructor.
		this.paint.setStrokeWidth(recyclerView.getResources().getDimension(DimenRes.m3_carousel_debug_keyline_width));
		for (Object o : this.keylines) {
			Keyline keyline = (Keyline) o;
			// A blend ratio of 0 returns the first colour, so each line is drawn in magenta.
			this.paint.setColor(ColorUtils.blendARGB(Color.MAGENTA, Color.BLUE, 0.0F));
			CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
			boolean horizontal = carouselLayoutManager.isHorizontal();
			float startX = 0.0F;
			float startY = 0.0F;
			// Dereferences the element, so a null entry in keylines throws before anything is
			// drawn for it.
			keyline.getClass();
			float stopX = 0.0F;
			float stopY = 0.0F;
			CarouselKeyline helper;
			// When isHorizontal() is true only the Y ends are set, giving a line at x = 0; otherwise only the
			// X ends, giving a line at y = 0.
			if (horizontal) {
				helper = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper;
				startY = helper.getEndInset();
				helper = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper;
				stopY = helper.getStart();
			} else {
				helper = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper;
				startX = helper.getStartInset();
				helper = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper;
				stopX = helper.getEnd();
			}
			canvas.drawLine(startX, startY, stopX, stopY, this.paint);
		}
	}
}
