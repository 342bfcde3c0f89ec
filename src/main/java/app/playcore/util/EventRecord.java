/*
 * An immutable value pairing an event code with its timestamp. Two records are equal and hash
 * alike exactly when both fields match.
 */
package app.playcore.util;

/** An event type paired with the time at which it happened. */
public final class EventRecord {

  public final int eventType;
  public final long eventTimestamp;

  public EventRecord(int eventType, long eventTimestamp) {
    this.eventType = eventType;
    this.eventTimestamp = eventTimestamp;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventRecord) {
      EventRecord other = (EventRecord) o;
      if (eventType == other.eventType && eventTimestamp == other.eventTimestamp) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Both fields are mixed with the multiplier 1000003. Folding the timestamp's high 32 bits into
    // its low bits lets timestamps that differ only above bit 31 still hash differently.
    int h = eventType ^ 1000003;
    return h * 1000003 ^ (int) (eventTimestamp >>> 32 ^ eventTimestamp);
  }

  @Override
  public final String toString() {
    return "EventRecord{eventType=" + eventType + ", eventTimestamp=" + eventTimestamp + "}";
  }
}
