/*
 * Turns an alignment code and the layout manager's current size and padding into the coordinates a
 * debug keyline is drawn between. Alignment 0 uses the full height, the left padding, and the
 * width minus the right padding. Any other value uses the top padding, the height minus the bottom
 * padding, and the full width.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.keyline.KeylineBase;

public final class CarouselKeyline extends KeylineBase {
	public final int alignment;
	public final CarouselLayoutManager manager;


	public CarouselKeyline(final int mask, final CarouselLayoutManager layoutManager, final int alignment) {
		super(mask);
		this.alignment = alignment;
		this.manager = layoutManager;
	}


	public final int getStart() {
		switch (this.alignment) {
			case 0:
				return this.manager.height;
			default:
				// For example, a height of 600 and a bottom padding of 20 give 580.
				return this.manager.height - this.manager.getPaddingBottom();
		}
	}
	public final int getStartInset() {
		switch (this.alignment) {
			case 0:
				return this.manager.getPaddingLeft();
			default:
				return 0;
		}
	}
	public final int getEnd() {
		switch (this.alignment) {
			case 0:
				return this.manager.width - this.manager.getPaddingRight();
			default:
				return this.manager.width;
		}
	}
	public final int getEndInset() {
		switch (this.alignment) {
			case 0:
				// Alignment 0 has no end inset; only other alignments read getPaddingTop().
				return 0;
			default:
				return this.manager.getPaddingTop();
		}
	}
}
