/*
 * Two callbacks through which a consent flow reports its progress.
 */
package callbacks;

/** Told when the consent form is about to show ("show") and when gathering consent ends. */
public interface ConsentGatheringListener {
    void onStage(String stage);

    void onComplete(String result);
}
