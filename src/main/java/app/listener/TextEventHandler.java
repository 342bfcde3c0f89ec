/*
 * Subclasses must implement both callbacks: one receives a String, the other a SwitchDelegate.
 */
package app.listener;

import app.holder.SwitchDelegate;

public abstract class TextEventHandler {
    public abstract void onText(String text);
    public abstract void onEvent(SwitchDelegate eventType);
}
