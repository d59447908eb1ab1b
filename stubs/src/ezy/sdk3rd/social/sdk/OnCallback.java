// Stand-in for the sdk3rd library's OnCallback (not served by any registry): a payment's answers.
package ezy.sdk3rd.social.sdk;

import android.app.Activity;

public interface OnCallback<T> {
    void onStarted(Activity activity);

    void onSucceed(Activity activity, T result);

    void onFailed(Activity activity, int code, String message);

    void onCompleted(Activity activity);
}
