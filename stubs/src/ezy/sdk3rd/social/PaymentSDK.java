// Stand-in for the sdk3rd library's PaymentSDK (not served by any registry). There is no payment
// service here, so it always answers unpaid: onStarted, onFailed, onCompleted. It never calls onSucceed.
package ezy.sdk3rd.social;

import android.app.Activity;

import ezy.sdk3rd.social.sdk.OnCallback;

public class PaymentSDK {

    /** The failure code sent; 2 would mean "cancelled by the user". */
    public static final int ERROR_NO_SERVICE = 1;

    public static void pay(Activity activity, String platform, String data, OnCallback<String> callback) {
        if (callback == null) {
            return;
        }
        callback.onStarted(activity);
        callback.onFailed(activity, ERROR_NO_SERVICE, "支付未完成：此环境无支付服务");
        callback.onCompleted(activity);
    }
}
