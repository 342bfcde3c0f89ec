package app.status;

import app.feature.FeatureId;

public final class MissingFeatureException extends UnsupportedOperationException {
	public final FeatureId feature;

	public MissingFeatureException(final FeatureId feature) {
		this.feature = feature;
	}

	@Override
	public final String getMessage() {
		// Built on each call from the feature's string form.
		return "Missing " + this.feature;
	}
}
