package com.privolin.online.mvp.entity;

/**
 * The signed order the server makes for a payment; the fields keep the payment platform's names.
 */
public class SendPayEntity {
    private String timestamp;
    private String sign;
    private String nonce_str;
    private String mch_id;
    private String prepay_id;
    private String appid;

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getAppid() {
        return appid;
    }
}
