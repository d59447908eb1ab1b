/*
 * Robolectric tests that drive the home screen, the class list screen and the playback screen
 * against the backend and check what the user sees: toasts, tip dialogs, list contents and started
 * intents. Most tests begin with startHome, then use row or lessonButton to bring a list position
 * on screen and click it. tip() reads the message of the TipDialog that is showing, and
 * assertPlayerIntent checks the intent that opens playback of lesson 5003. classroomRefusalIsShown
 * alters the backend data and restarts it in a finally block, so later tests do not see the
 * altered room.
 */
package com.privolin.online;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privolin.online.mvp.activitys.ClassVideoPlaybackActivity;
import com.privolin.online.mvp.activitys.HomeActivity;
import com.privolin.online.mvp.activitys.MyClassActivity;
import com.privolin.online.view.GoodVideoView;
import com.privolin.online.view.TipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Live lessons, recorded lessons, my and open classes.
 */
public class ClassTest extends AppTest {

    /**
     * Set only by startHome; lessonButton and openClasses read it, so startHome must run before
     * either of them.
     */
    private HomeActivity home;

    private void startHome() {
        signIn();
        home = start(HomeActivity.class, intent(HomeActivity.class));
        // The home list counts as loaded only once it holds ten class ids; a test that clicked
        // before this could hit a row that is not there yet.
        waitUntil(() -> classIds(home.findViewById(R.id.home_class_recycler_view)).size() == 10);
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and then idling the main looper lets the RecyclerView lay out and bind the
        // holder; findViewHolderForAdapterPosition gives null for a position with no bound holder,
        // so skipping these steps makes the next line throw.
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Button lessonButton(int position) {
        return row(home.findViewById(R.id.home_class_recycler_view), position).findViewById(R.id.class_adapter_video_type_bt);
    }

    private static String tip() {
        Dialog tip = null;
        // Keeps the last showing TipDialog in the order the dialogs were shown, so a newer tip
        // wins over an older one. With none showing, the method returns null, which makes an
        // equals check fail or a waitUntil keep waiting.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof TipDialog && d.isShowing()) tip = d;
        return tip == null ? null : text(tip.getWindow().getDecorView(), R.id.tip_dialog_message_tv);
    }

    private static void assertPlayerIntent(Intent intent) {
        assertEquals(ClassVideoPlaybackActivity.class.getName(), intent.getComponent().getClassName());
        // The expected URL is built from the backend's base URL, so the check holds whatever port
        // the backend got.
        assertEquals(backend().getBaseUrl() + "media/replay-5003.mp4", intent.getStringExtra("url"));
        assertEquals("5003", intent.getStringExtra("vId"));
        assertEquals("1001", intent.getStringExtra("uId"));
        assertEquals("王小明", intent.getStringExtra("uName"));
    }

    private MyClassActivity openClasses(int buttonId) {
        home.findViewById(buttonId).performClick();
        // The screen opened by the click is started here by hand from the intent that home sent.
        MyClassActivity classes = start(MyClassActivity.class, nextStarted(home));
        waitUntil(() -> !classIds(classes.findViewById(R.id.my_class_recycler_view)).isEmpty());
        return classes;
    }

    /** Home's lesson button (state 1) enters the classroom. */
    @Test
    public void homeLiveLessonEntersClassroom() {
        startHome();
        Button enter = lessonButton(0);
        assertEquals("进入教室", enter.getText().toString());
        enter.performClick();
        waitForToast("进入教室成功");
    }

    /** The classroom's refusal is shown. */
    @Test
    public void classroomRefusalIsShown() {
        try {
            // Room 5001 is the lesson at home position 0; setting its SchoolId to 0 makes entering
            // it fail with the server's reason.
            restartBackend(data -> data.getAsJsonObject("rooms").getAsJsonObject("5001").addProperty("SchoolId", 0));
            startHome();
            lessonButton(0).performClick();
            waitForToast("进入教室失败：机构编号无效");
        } finally {
            // This runs even when an assertion above fails, so the next test starts from the
            // normal data.
            restartBackend(null);
        }
    }

    /** A recorded lesson without a URL shows the tip; with one it plays, and leaving sends the watch data once. */
    @Test
    public void homeRecordedLessonPlaysAndSendsWatchData() {
        startHome();
        // Position 3 has no replay. The tip is asserted straight after the click with no wait, so
        // it must appear during the click itself.
        lessonButton(3).performClick();
        assertEquals("该课程还没有回放", tip());
        lessonButton(2).performClick();
        Intent intent = nextStarted(home);
        assertPlayerIntent(intent);

        ClassVideoPlaybackActivity player = start(ClassVideoPlaybackActivity.class, intent);
        GoodVideoView video = player.findViewById(R.id.class_video_playback_video_view);
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, video.getCurrentState());
        // The count is taken before leaving, so records left by earlier tests do not affect the
        // "exactly one more" check.
        int before = backend().watchRecords().size();
        // Seconds, matching endTime; the 60-second tolerance below absorbs the test's own run
        // time.
        long now = System.currentTimeMillis() / 1000;
        player.onBackPressed();
        waitUntil(player::isFinishing);
        // Pressing the video's back button after the activity is already finishing is a second way
        // of leaving; the count below still rises by only one.
        video.getBackButton().performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(before + 1, backend().watchRecords().size());
        Map<String, String> record = backend().watchRecords().get(before);
        assertEquals("1001", record.get("userId"));
        assertEquals("5003", record.get("videoId"));
        assertEquals("0", record.get("status"));
        assertTrue(Long.parseLong(record.get("stayTime")) >= 0);
        assertTrue(Math.abs(Long.parseLong(record.get("endTime")) - now) < 60);
    }

    /** A my-class card enters, is refused with the server's reason, or plays by its state. */
    @Test
    public void myClassCardsFollowTheirState() {
        startHome();
        MyClassActivity classes = openClasses(R.id.home_my_class_bt);
        RecyclerView list = classes.findViewById(R.id.my_class_recycler_view);
        row(list, 0).performClick();
        waitForToast("进入教室成功");
        // Position 6 is refused with the backend's message, not one from the app, so the test
        // waits for the tip to appear.
        row(list, 6).performClick();
        waitUntil(() -> "课程尚未开始，暂不能进入教室".equals(tip()));
        row(list, 2).performClick();
        assertEquals("该课程还没有回放", tip());
        row(list, 1).performClick();
        assertPlayerIntent(nextStarted(classes));
    }

    /** My classes in a 3-column grid, 9 a page, load-more to the end, pull-to-refresh, open classes, back. */
    @Test
    public void myAndOpenClassesPageRefreshAndGoBack() {
        startHome();
        MyClassActivity classes = openClasses(R.id.home_my_class_bt);
        RecyclerView list = classes.findViewById(R.id.my_class_recycler_view);
        SmartRefreshLayout refresh = classes.findViewById(R.id.my_class_smart_refresh_layout);
        // The same activity serves both lists; only the title background differs (compare the
        // open-class check further down).
        assertEquals(R.drawable.my_class_title_bg, shadowOf(classes.findViewById(R.id.class_title_iv).getBackground()).getCreatedFromResId());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        List<String> first = Arrays.asList("5001", "5003", "5004", "5005", "5007", "5009", "5010", "5011", "5012");
        assertEquals(first, classIds(list));

        // Page 1 held 9 ids and page 2 adds only 5013, so the list reaches 10.
        assertTrue(refresh.autoLoadMore());
        waitUntil(() -> classIds(list).size() == 10);
        assertEquals("5013", classIds(list).get(9));
        // Idling for three seconds lets the footer finish, so the layout is back to None before
        // the next load-more is tried.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(RefreshState.None, refresh.getState());
        // The false result shows that load-more does not start again once the end has been
        // reached.
        assertFalse(refresh.autoLoadMore());

        // A refresh brings back exactly the first page and makes load-more work again, as the next
        // lines check.
        assertTrue(refresh.autoRefresh());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitUntil(() -> classIds(list).equals(first));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(refresh.autoLoadMore());
        waitUntil(() -> classIds(list).size() == 10);

        classes.findViewById(R.id.my_class_back_bt).performClick();
        assertTrue(classes.isFinishing());
        shadowOf(getMainLooper()).idle();
        MyClassActivity open = openClasses(R.id.home_open_class_bt);
        assertEquals(R.drawable.open_class_title, shadowOf(open.findViewById(R.id.class_title_iv).getBackground()).getCreatedFromResId());
        assertEquals(Arrays.asList("6001", "6002", "6003"), classIds(open.findViewById(R.id.my_class_recycler_view)));

        // A page delivered as null still stops the indicator.
        SmartRefreshLayout openRefresh = open.findViewById(R.id.my_class_smart_refresh_layout);
        // The no-op listener stops a real request from ending this refresh, so only the null
        // delivery below can bring the state back to None.
        openRefresh.setOnRefreshListener(layout -> { });
        assertTrue(openRefresh.autoRefresh());
        // Idling for one second lets the refresh get under way before the empty result arrives.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        open.getMyClassEntitiesSuccess(null);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(RefreshState.None, openRefresh.getState());
    }
}
