/*
 * Unchecked exception that names the Play services Feature that was unavailable, with its message
 * built from that feature on each call.
 */
package app.status;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
	public final Feature feature;

	public MissingFeatureException(final Feature feature) {
		this.feature = feature;
	}

	@Override
	public final String getMessage() {
		// String concatenation uses the feature's toString, and gives "Missing null" when the
		// exception was built with null.
		return "Missing " + this.feature;
	}
}
