package app.listener3;

public interface ResultCallback {
	/**
	 * The result comes in as Object, so both sides must agree on its type.
	 */
	void onResult(Object result);
}
