// Stand-in for the Umeng SDK's UMConfigure (not served by any registry): an analytics service, plain.
// It only remembers that it was initialised.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    /** Set by init; read by tests. */
    public static volatile boolean initialized;

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        initialized = true;
    }
}
