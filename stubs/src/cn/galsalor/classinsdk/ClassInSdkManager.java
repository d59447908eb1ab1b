// Stand-in for the ClassIn SDK's ClassInSdkManager (not served by any registry). The classroom is a
// host program that is not here: this checks what it is given and answers through the listener.
package cn.galsalor.classinsdk;

import android.content.Context;
import android.text.TextUtils;

import cn.galsalor.classinsdk.support.ScreenOrientation;

public class ClassInSdkManager {

    private static ScreenOrientation orientation = ScreenOrientation.LANDSCAPE;
    private static boolean softDecoder;

    public static void setDefaultScreenOrientation(ScreenOrientation screenOrientation) {
        orientation = screenOrientation;
    }

    public static void setEnableSoftDecoder(boolean enable) {
        softDecoder = enable;
    }

    /** Answers at once on the caller's thread: onEnterFailed with the reason, or onEnterSuccess. */
    public static void openClassRoom(Context context, String account, long schoolId, long courseId, long lessonId,
                                     String name, OnEnterRoomStateListener listener) {
        if (listener == null) {
            return;
        }
        String reason = null;
        if (context == null) {
            reason = "进入教室失败：缺少页面";
        } else if (TextUtils.isEmpty(account)) {
            reason = "进入教室失败：账号为空";
        } else if (schoolId <= 0) {
            reason = "进入教室失败：机构编号无效";
        } else if (courseId <= 0) {
            reason = "进入教室失败：课程编号无效";
        } else if (lessonId <= 0) {
            reason = "进入教室失败：课节编号无效";
        }
        if (reason != null) {
            listener.onEnterFailed(reason);
        } else {
            listener.onEnterSuccess();
        }
    }

    public interface OnEnterRoomStateListener {
        void onEnterSuccess();

        void onEnterFailed(String reason);

        void onExitRoom(int typeCode, String reason);
    }
}
