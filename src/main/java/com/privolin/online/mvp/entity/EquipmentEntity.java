package com.privolin.online.mvp.entity;

/**
 * The device details sent with a crash log upload.
 */
public class EquipmentEntity {
    private String appVersion;
    private String phoneVersion;
    private String phoneBrand;
    private String phoneModel;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setPhoneVersion(String phoneVersion) {
        this.phoneVersion = phoneVersion;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }
}
