package services;

import app.consentinfo.ConsentInfoStore;

/**
 * Stand-in for the UMP ConsentInformation under its short name: privacy options are required, and
 * the privacy-options form is loaded (formManager).
 */
public final class ConsentInformation extends ConsentInfoStore {
    public final ConsentRequester requester;
    public final ConsentFormManager formManager;
    public final Object updateLock = new Object();
    public boolean updateCalled;
    public final Object retryLock = new Object();
    public boolean retryInProgress;
    public ConsentRequestParameters requestParameters;

    public ConsentInformation(Object application, Object requester, Object formManager) {
        super((ConsentRequester) requester);
        this.requester = (ConsentRequester) requester;
        this.formManager = (ConsentFormManager) formManager;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public PrivacyOptionsRequirementStatus getPrivacyRequirement() {
        return getPrivacyOptionsRequirementStatus();
    }

    public void setRetryInProgress(boolean retrying) {
        synchronized (retryLock) {
            retryInProgress = retrying;
        }
    }

    public boolean isUpdateCalled() {
        synchronized (updateLock) {
            return updateCalled;
        }
    }

    public boolean isRetryInProgress() {
        synchronized (retryLock) {
            return retryInProgress;
        }
    }
}
