/*
 * Callback that receives two strings in a single call.
 */
package app.callback;

public interface PairConsumer {
    void accept(String firstValue, String secondValue);
}
