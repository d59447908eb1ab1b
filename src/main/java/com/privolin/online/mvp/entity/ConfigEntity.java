/*
 * Plain mutable holder for one set of settings: a boolean, an int, a list of strings and several
 * URL or image strings. Each value is read and written only through its own getter and setter,
 * with no checks, conversions or defaults beyond Java's own.
 */
package com.privolin.online.mvp.entity;

import java.util.List;

public class ConfigEntity {

    /**
     * Until a setter runs, DecodeMode reads false, HideBoutique reads 0, and the strings and the
     * list read null, so callers must handle those values.
     */
    private boolean DecodeMode;
    private String PrivacyUrl;
    private String AgreementUrl;
    private int HideBoutique;
    private String BgImg;

    public String getSdkExplainUrl() {
        return SdkExplainUrl;
    }

    public void setSdkExplainUrl(String sdkExplainUrl) {
        SdkExplainUrl = sdkExplainUrl;
    }

    private String SdkExplainUrl;


    public String getBgImg() {
        return BgImg;
    }

    public void setBgImg(String bgImg) {
        BgImg = bgImg;
    }

    private List<String> SoftBrand;

    public List<String> getSoftBrand() {
        return SoftBrand;
    }

    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show through getSoftBrand.
     */
    public void setSoftBrand(List<String> SoftBrand) {
        this.SoftBrand = SoftBrand;
    }


    public boolean isDecodeMode() {
        return DecodeMode;
    }

    public void setDecodeMode(boolean DecodeMode) {
        this.DecodeMode = DecodeMode;
    }

    public String getPrivacyUrl() {
        return PrivacyUrl;
    }

    public void setPrivacyUrl(String PrivacyUrl) {
        this.PrivacyUrl = PrivacyUrl;
    }

    public String getAgreementUrl() {
        return AgreementUrl;
    }

    public void setAgreementUrl(String AgreementUrl) {
        this.AgreementUrl = AgreementUrl;
    }

    /**
     * The raw int is returned unmapped, so any value the setter stored, including negatives, comes
     * back unchanged.
     */
    public int getHideBoutique() {
        return HideBoutique;
    }

    public void setHideBoutique(int HideBoutique) {
        this.HideBoutique = HideBoutique;
    }
}
