/*
 * Receives tweet-composer broadcasts and logs each one; the upload success, compose cancel and
 * upload failure actions are matched but trigger no further work.
 */
package ezy.sdk3rd.social.platforms.twitter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public  class TwitterResultReceiver extends BroadcastReceiver {
 
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("eeo_share","success");
        switch (intent.getAction()) {
            case "com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS":
            case "com.twitter.sdk.android.tweetcomposer.TWEET_COMPOSE_CANCEL":
            case "com.twitter.sdk.android.tweetcomposer.UPLOAD_FAILURE":

                break;


        }
    }
}
