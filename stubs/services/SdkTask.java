package services;

/**
 * Stand-in for a merged Google SDK task; kind 3 is the UMP consent-information update
 * (requester, activity, parameters, success listener, failure listener): consent is obtained, so
 * it reports success on the main thread. Other kinds do nothing.
 */
public class SdkTask implements Runnable {
    public final Object first, second, third, fourth, fifth;
    public final int kind;

    public SdkTask(Object first, Object second, Object third, Object fourth, Object fifth, int kind, int flags) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Always reports success with no request, unlike UMP, whose update can fail.
        if (kind == 3) {
            OnConsentInfoUpdateSuccessListener success = (OnConsentInfoUpdateSuccessListener) fourth;
            MainThread.handler.post(success::onConsentInfoUpdateSuccess);
        }
    }
}
