package services;

/**
 * Stand-in for a merged Google SDK task; kind 22 loads the next UMP privacy-options form into the
 * form manager.
 */
public final class FormReloadTask implements Runnable {
    public final int kind;
    public final Object target;

    public FormReloadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 22) {
            ((ConsentFormManager) target).loadedForm.set(new ConsentForm());
        }
    }
}
