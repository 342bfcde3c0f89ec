package m4;

import app.consentinfo.ConsentInfoStore;

/**
 * Stand-in for the UMP ConsentInformation under its short name: privacy options are required, and
 * the privacy-options form is loaded (c, the form manager).
 */
public final class z0_2 extends ConsentInfoStore {
    public final d1_2 b;
    public final o_2 c;
    public final Object d = new Object();
    public boolean f;
    public final Object e = new Object();
    public boolean g;
    public services.ConsentRequestParameters h;

    public z0_2(Object application, Object requester, Object formManager) {
        super((d1_2) requester);
        this.b = (d1_2) requester;
        this.c = (o_2) formManager;
    }

    public services.PrivacyOptionsRequirementStatus b() {
        return services.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public services.PrivacyOptionsRequirementStatus getPrivacyRequirement() {
        return b();
    }

    public void c(boolean retrying) {
        synchronized (e) {
            g = retrying;
        }
    }

    public boolean d() {
        synchronized (d) {
            return f;
        }
    }

    public boolean e() {
        synchronized (e) {
            return g;
        }
    }
}
