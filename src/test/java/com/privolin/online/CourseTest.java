/*
 * Walks the course screens with Robolectric: from home to the boutique list, whose locked rows
 * open the pay page, then a course's info page, whose chapter rows open the video page, and
 * finally the video page's playlist, inline player and fullscreen player. Each test starts an
 * activity, uses laidOut to wait for the list and lay it out, clicks a row or button, and then
 * reads either the next started intent or the player's state. Intents carry uId 1001 plus string
 * extras naming the course and chapter, and the backend answers with fixed data that the asserted
 * titles and ids rely on.
 */
package com.privolin.online;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privolin.online.common.AppService;
import com.privolin.online.mvp.activitys.GoodCourseActivity;
import com.privolin.online.mvp.activitys.GoodCourseInfoActivity;
import com.privolin.online.mvp.activitys.GoodVideoActivity;
import com.privolin.online.mvp.activitys.HomeActivity;
import com.privolin.online.mvp.activitys.PayActivity;
import com.privolin.online.network.client.HttpClient;
import com.privolin.online.view.GoodVideoView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The boutique courses, a course's chapters and a chapter's videos.
 */
public class CourseTest extends AppTest {

    /**
     * Waits until the adapter holds exactly rows items, then measures and lays out the list at a
     * fixed 1080x1920 so that row views exist and can be read by index. The final check requires
     * every row to fit on that screen.
     */
    private static RecyclerView laidOut(RecyclerView rv, int rows) {
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        assertEquals(rows, rv.getChildCount());
        return rv;
    }

    private static Intent courseIntent(Class<?> cls, String... extras) {
        Intent intent = intent(cls).putExtra("uId", "1001");
        // Extras come as key/value pairs, so extras[0] is a key and extras[1] is its value; the
        // count must be even, or the last key's extras[i + 1] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return intent;
    }

    @Test
    public void boutiqueListsLockedCoursesAndLockedOneOpensPayPage() {
        signIn();
        // Home shows the boutique button only when a config is installed (see HomeTest), so the
        // config is fetched synchronously from the backend and set before home starts.
        OnlineApplication.setConfigEntity(HttpClient.getService(AppService.class).getConfigEntity().blockingFirst().getData());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        HomeActivity home = start(HomeActivity.class, intent(HomeActivity.class));
        click(home.findViewById(R.id.home_good_class_bt));
        Intent list = nextStarted(home);
        assertEquals(GoodCourseActivity.class.getName(), list.getComponent().getClassName());

        GoodCourseActivity courses = start(GoodCourseActivity.class, list);
        RecyclerView rv = laidOut(courses.findViewById(R.id.good_course_recycler_view), 3);
        // All three rows show the course_close_bg overlay, and tapping the first one opens
        // PayActivity with packId 301 and the same uId.
        for (int i = 0; i < 3; i++) assertEquals(View.VISIBLE, rv.getChildAt(i).findViewById(R.id.course_close_bg).getVisibility());
        rv.getChildAt(0).performClick();
        Intent pay = nextStarted(courses);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("301", pay.getStringExtra("packId"));
        assertEquals("1001", pay.getStringExtra("uId"));
    }

    @Test
    public void courseInfoShowsCourseAndChapterOpensItsVideos() {
        // Passes isBuy 0; the info page still lists both chapters, and tapping a chapter still
        // opens its videos.
        GoodCourseInfoActivity info = start(GoodCourseInfoActivity.class, courseIntent(GoodCourseInfoActivity.class, "courseId", "801", "isBuy", "0"));
        RecyclerView rv = laidOut(info.findViewById(R.id.good_course_info_recycler_view), 2);
        assertEquals("小学奥数精讲", text(info.getWindow().getDecorView(), R.id.good_course_info_title_tv));
        assertEquals("10讲带你玩转思维题", text(info.getWindow().getDecorView(), R.id.good_course_info_subtitle_tv));
        assertEquals("第二章 图形", text(rv.getChildAt(1), R.id.info_title_tv));
        assertEquals("面积与周长", text(rv.getChildAt(1), R.id.info_title_explain_tv));
        // info_index_tv shows the 1-based position, so the second row (index 1) reads 2.
        assertEquals("2", text(rv.getChildAt(1), R.id.info_index_tv));
        rv.getChildAt(0).performClick();
        Intent videos = nextStarted(info);
        assertEquals(GoodVideoActivity.class.getName(), videos.getComponent().getClassName());
        assertEquals("801", videos.getStringExtra("courseId"));
        // The chapterId 901 comes from the tapped first row, while courseId and uId are passed on
        // from the info page's own intent.
        assertEquals("901", videos.getStringExtra("chapterId"));
        assertEquals("1001", videos.getStringExtra("uId"));
    }

    @Test
    public void videosPlayFirstThenRowTapNextFullscreenAndBack() {
        // Chapter 901 of course 801 is expected to have three videos; the first starts playing at
        // once and its row gets the selected background color.
        GoodVideoActivity activity = start(GoodVideoActivity.class, courseIntent(GoodVideoActivity.class, "courseId", "801", "chapterId", "901"));
        RecyclerView rv = laidOut(activity.findViewById(R.id.video_recycler_view), 3);
        GoodVideoView player = activity.findViewById(R.id.video_view);
        assertEquals("第一章 数与计算", text(activity.getWindow().getDecorView(), R.id.video_tip_tv));
        assertEquals("1.凑整速算", text(player, R.id.title));
        assertEquals(GoodVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertEquals("12:30", text(rv.getChildAt(0), R.id.video_time_tv));
        int selected = ContextCompat.getColor(activity, R.color.good_video_item_bg_color);
        assertEquals(selected, ((ColorDrawable) rv.getChildAt(0).getBackground()).getColor());

        // Tapping the second row switches the player's title and keeps it playing.
        rv.getChildAt(1).performClick();
        assertEquals("2.巧算乘法", text(player, R.id.title));
        assertEquals(GoodVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());

        // Fullscreen creates a separate player, which getCurrentPlayer returns; its next button
        // moves to the third video. Back then returns control to the inline player, which shows
        // the same title at zero-based position 2.
        player.getFullscreenButton().performClick();
        GoodVideoView full = (GoodVideoView) player.getCurrentPlayer();
        assertNotSame(player, full);
        full.findViewById(R.id.video_next_bt).performClick();
        assertEquals("3.练习讲解", text(full, R.id.title));
        full.getBackButton().performClick();
        assertSame(player, player.getCurrentPlayer());
        assertEquals("3.练习讲解", text(player, R.id.title));
        assertEquals(2, player.getPosition());
        // At the last video (position 2 of 3), next leaves the title unchanged, so the playlist
        // does not wrap around.
        player.findViewById(R.id.video_next_bt).performClick();
        assertEquals("3.练习讲解", text(player, R.id.title));
        // Laying the list out again redraws the rows, so the highlight now follows the position:
        // the third row has the selected color and the first no longer does.
        laidOut(rv, 3);
        assertEquals(selected, ((ColorDrawable) rv.getChildAt(2).getBackground()).getColor());
        assertTrue(((ColorDrawable) rv.getChildAt(0).getBackground()).getColor() != selected);

        // Back on the inline player, not the fullscreen one, finishes the activity.
        player.getBackButton().performClick();
        assertTrue(activity.isFinishing());
    }
}
