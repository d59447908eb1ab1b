/*
 * Mutable record of four strings (name, type, aim and url), built either empty and filled through
 * setters, or all at once through the four-argument constructor.
 */
package com.privolin.online.mvp.entity;

public class OtherSdkEntity {

    /**
     * Leaves all four fields null.
     */
    public OtherSdkEntity() {}

    /**
     * All parameters are Strings, so passing them in the wrong order still compiles and silently
     * swaps the fields.
     */
    public OtherSdkEntity(String sdkName, String sdkType, String sdkAim, String sdkUrl) {
        this.sdkName = sdkName;
        this.sdkType = sdkType;
        this.sdkAim = sdkAim;
        this.sdkUrl = sdkUrl;
    }

    private String sdkName;
    private String sdkType;
    private String sdkAim;
    private String sdkUrl;


    public String getSdkName() {
        return sdkName;
    }

    public void setSdkName(String sdkName) {
        this.sdkName = sdkName;
    }

    public String getSdkType() {
        return sdkType;
    }

    public void setSdkType(String sdkType) {
        this.sdkType = sdkType;
    }

    public String getSdkAim() {
        return sdkAim;
    }

    public void setSdkAim(String sdkAim) {
        this.sdkAim = sdkAim;
    }

    public String getSdkUrl() {
        return sdkUrl;
    }

    public void setSdkUrl(String sdkUrl) {
        this.sdkUrl = sdkUrl;
    }
}
