/*
 * Holds one process-wide set of settings, filled by PangrowthManager.saveSdkSettings from the
 * RewardConfig during init. Of its fields, only the application has a getter in this class, and
 * RewardConfigAdapter reads it. Values persist between calls, so a field that is not set again
 * keeps its earlier value.
 */
package app.ads;

import android.app.Application;

public class SdkSettings {
    /**
     * The instance is created eagerly when the class loads, and the constructor is the default
     * one.
     */
    public static final SdkSettings INSTANCE = new SdkSettings();
    private Application application;
    private boolean debug;
    private String dpPartner;
    private String dpSecureKey;
    private String appId;
    private String mockSessionId;

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public void setMockSessionId(String mockSessionId) {
        this.mockSessionId = mockSessionId;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setDpSecureKey(String dpSecureKey) {
        this.dpSecureKey = dpSecureKey;
    }

    public void setDpPartner(String dpPartner) {
        this.dpPartner = dpPartner;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

}
