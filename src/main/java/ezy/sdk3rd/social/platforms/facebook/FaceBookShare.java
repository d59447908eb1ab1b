/*
 * Shares ShareData to the Facebook app through an ACTION_SEND intent aimed at the app's share
 * composer. share first checks that the Facebook package is installed, then builds the intent with
 * createFacebookShareIntent and starts it, reporting install or launch problems to the caller's
 * callback. A ShareDialog registered on a CallbackManager in the constructor turns dialog results
 * into calls on mCallback. This happens only when onResult forwards activity results to the
 * manager.
 */
package ezy.sdk3rd.social.platforms.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;

import ezy.sdk3rd.social.sdk.OnCallback;
import ezy.sdk3rd.social.sdk.Platform;
import ezy.sdk3rd.social.share.IShareable;
import ezy.sdk3rd.social.share.ShareData;
import ezy.sdk3rd.social.share.media.MoImage;
import ezy.sdk3rd.social.share.media.MoWeb;

import java.io.File;
import java.util.List;

public class FaceBookShare implements IShareable {

    /**
     * Target of the ShareDialog results: success passes the post id, cancel is reported as
     * onCompleted, and an error is reported as failure code 1.
     */
    OnCallback<String> mCallback;
    CallbackManager callbackManager;
    ShareDialog shareDialog;
    Activity mActivity;
    private static final String MIME_TYPE_PLAIN_TEXT = "text/plain";
     private static final String COM_FACEBOOK_KATANA = "com.facebook.katana";
    private static final String MIME_TYPE_JPEG = "image/*";
    private static final String MIME_TYPE_JPEG_TEXT = "*/*";
    FaceBookShare(Activity activity, Platform platform) {
        mActivity = activity;
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(mActivity);
        // Request code 1 ties this callback to the activity results that onResult forwards to
        // callbackManager.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Log.d("FaceBookShare", "onSuccess"+result.getPostId());
                mCallback.onSucceed(mActivity, result.getPostId());
            }

            @Override
            public void onCancel() {
                Log.d("FaceBookShare", "onCancel");
                mCallback.onCompleted(mActivity);
            }

            @Override
            public void onError(FacebookException error) {
                Log.d("FaceBookShare", "onError");
                mCallback.onFailed(mActivity, 1, error.toString());

            }
        }, 1);
    }

    @Override
    public void share(ShareData data, OnCallback<String> callback) {
        // Failure code 4 means the Facebook package is missing; the message asks the user to
        // install Facebook first.
        if(!isApplicationInstalled(mActivity,COM_FACEBOOK_KATANA)){
            callback.onFailed(mActivity, 4, "无法分享，请先安装Facebook");
            return;
        }

        Intent shareIntent  = createIntent(data);
        if(shareIntent==null){
            return;
        }
        // Launch errors, such as no activity handling the pinned component, are reported as
        // failure code 3, and only when a callback is given.
        try {
            mActivity.startActivity(shareIntent);
        }catch (Exception e){
            if(callback!=null){
                callback.onFailed(mActivity, 3, e.getMessage());
            }
        }

    }

    @Override
    public void onResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }



    private Uri getFileUri(Context context, File imageFile) {

        Uri uri;

        // From API 24 a file URI handed to another app is rejected, so a content URI is built
        // through FileProvider. Its authority is the package name plus ".file.provider", which
        // must match a provider declared by the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            String authority = context.getApplicationContext().getPackageName() + ".file.provider";
            uri = FileProvider.getUriForFile(context, authority, imageFile);
        } else {

            uri = Uri.fromFile(imageFile);
        }

        return uri;
    }

    /**
     * Scans every installed package and compares names ignoring case, returning on the first
     * match.
     */
    boolean isApplicationInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> apps = pm.getInstalledPackages(0);
        final int max = apps.size();
        for (int i = 0; i < max; i++) {
            if (apps.get(i).packageName.equalsIgnoreCase(packageName)) {
                return true;
            }
        }
        return  false;
    }

    public Intent createIntent(ShareData data) {
        return createFacebookShareIntent(data);
    }
    
    Intent createFacebookShareIntent(ShareData data) {
        Intent share = new Intent(Intent.ACTION_SEND);
        // Joins title, description, text and url with single spaces and skips missing parts, so
        // title "Hi" with text "Look" and nothing else gives "Hi Look".
        StringBuilder content = new StringBuilder();
        if (data.hasTitle()) content.append(data.title);
        if (data.hasDescription()) {
            if (content.length() > 0) content.append(' ');
            content.append(data.description);
        }
        if (data.hasText()) {
            if (content.length() > 0) content.append(' ');
            content.append(data.text);
        }
        if (data.hasUrl()) {
            if (content.length() > 0) content.append(' ');
            content.append(data.url.toString());
        }
        share.putExtra(android.content.Intent.EXTRA_TEXT, content.toString());
        share.setType(MIME_TYPE_PLAIN_TEXT);
     // media
        if (data.media != null) {
            // A web media item appends its url to the same text, so "Hi Look" becomes "Hi Look", a
            // space, then the media url; an empty text gets no leading space.
            if (data.media instanceof MoWeb) {
                MoWeb media = (MoWeb) data.media;
                if (content.length() > 0) content.append(' ');
                share.putExtra(android.content.Intent.EXTRA_TEXT, content.append(media.url).toString());
                share.setType(MIME_TYPE_PLAIN_TEXT);
            } else if (data.media instanceof MoImage) {
                MoImage media = (MoImage) data.media;
                share.putExtra(Intent.EXTRA_STREAM,
                        getFileUri(mActivity,new File(media.toUri())));
                share.setType(MIME_TYPE_JPEG);
                if (content.length() == 0) {
                    share.setType(MIME_TYPE_JPEG);
                } else {
                    share.setType(MIME_TYPE_JPEG_TEXT);
                }
            }
        }
        try {
            // Pins the intent to the Facebook app's implicit share handler instead of letting the
            // user pick an app.
            share.setClassName(COM_FACEBOOK_KATANA, "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias");
            return share;
        } catch (Exception e) {
            // Fall back to the web sharer
            String str = "https://www.facebook.com/sharer/sharer.php?u=";
            // The browser fallback uses the url, else the text, else an empty string as the
            // sharer's u parameter.
            String storeLink = data.hasUrl() ? data.url.toString() : data.hasText() ? data.text
                    : "";
            str = str + storeLink;
            return new Intent(Intent.ACTION_VIEW, Uri.parse(str));
        }
    }

}
