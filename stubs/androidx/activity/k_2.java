package androidx.activity;

/**
 * Stand-in for a merged Google SDK task under this short name; kind 22 loads the next UMP
 * privacy-options form into the form manager.
 */
public final class k_2 implements Runnable {
    public final int kind;
    public final Object target;

    public k_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 22) {
            ((services.ConsentFormManager) target).loadedForm.set(new services.ConsentForm());
        }
    }
}
