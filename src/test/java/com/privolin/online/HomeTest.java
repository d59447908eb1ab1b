/*
 * Checks the home activity with Robolectric against the backend. The tests cover the signed-in
 * user's name, age and photo, and a horizontal lesson list that grows from 10 to 12 ids when
 * scrolled to the end. They also cover the empty view after a failed first load, the boutique
 * button following the config, switching the child through ChangeUserActivity, and the two ways
 * home leads to login. The home field holds the activity most recently started by startHome, and
 * list, lessons, text and scrollToEnd all read from it, so each of them must follow a startHome
 * call. Loading dialogs are counted over the whole test to tell whether a load ran.
 */
package com.privolin.online;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privolin.online.common.AppService;
import com.privolin.online.mvp.activitys.ChangeUserActivity;
import com.privolin.online.mvp.activitys.HomeActivity;
import com.privolin.online.mvp.activitys.LoginActivity;
import com.privolin.online.mvp.entity.ConfigEntity;
import com.privolin.online.network.client.HttpClient;
import com.privolin.online.network.utils.LoadingDialog;
import com.privolin.online.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen, changing the child, logging out.
 */
public class HomeTest extends AppTest {

    /**
     * Set by startHome; each later call replaces it with the new activity.
     */
    private HomeActivity home;

    private RecyclerView list() {
        return home.findViewById(R.id.home_class_recycler_view);
    }

    private List<String> lessons() {
        return classIds(list());
    }

    /**
     * Inclusive range as strings: ids(5001, 5010) gives ten ids, from 5001 to 5010.
     */
    private static List<String> ids(int from, int to) {
        List<String> ids = new ArrayList<>();
        for (int i = from; i <= to; i++) ids.add(String.valueOf(i));
        return ids;
    }

    /**
     * Counts every LoadingDialog shown so far, whether it is still open or already dismissed, so a
     * rise by one marks one more loading round.
     */
    private static long loadings() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LoadingDialog).count();
    }

    private void scrollToEnd() {
        // Scrolls horizontally far past any content so the list lands on its last item, then idles
        // the main looper so work posted by the scroll runs.
        list().scrollBy(100000, 0);
        shadowOf(getMainLooper()).idle();
    }

    private String text(int id) {
        return text(home.getWindow().getDecorView(), id);
    }

    private void startHome() {
        home = start(HomeActivity.class, intent(HomeActivity.class));
    }

    /** User, photo, the first 10 lessons, more at the end, refresh reloads from page 1. */
    @Test
    public void homeShowsUserAndPagesLessons() throws Exception {
        // An 8x8 PNG in a temp file is used as the head image through a file URI; once the view
        // holds a BitmapDrawable, the image has been decoded and shown.
        File photo = File.createTempFile("photo", ".png");
        photo.deleteOnExit();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        signIn().getInfoData().setHeadImgUrl(photo.toURI().toString());
        startHome();
        assertEquals("王小明", text(R.id.home_user_name_tv));
        assertEquals("8岁", text(R.id.home_user_age_tv));
        waitUntil(() -> ((ImageView) home.findViewById(R.id.home_user_photo_iv)).getDrawable() instanceof BitmapDrawable);
        waitUntil(() -> lessons().size() == 10);
        assertEquals(ids(5001, 5010), lessons());
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) list().getLayoutManager()).getOrientation());
        // Reaching the end loads the next page, after which the list holds 5001 to 5012, so that
        // page adds only two ids.
        scrollToEnd();
        waitUntil(() -> lessons().size() == 12);
        assertEquals(ids(5001, 5012), lessons());

        // Refresh drops the two extra ids and reloads page 1, back to ten ids.
        home.findViewById(R.id.home_refresh_bt).performClick();
        waitUntil(() -> lessons().size() == 10);
        assertEquals(ids(5001, 5010), lessons());
    }

    /** An empty page keeps the list and loads nothing more; the empty view reloads page 1. */
    @Test
    public void emptyPageAndEmptyView() {
        signIn();
        // With the backend stopped, the first load fails; the test waits until exactly one loading
        // dialog has been shown and closed. The finally block restarts the backend even if the
        // wait fails, so later tests still have it.
        backend().stop();
        try {
            startHome();
            waitUntil(() -> list().getAdapter() != null && loadings() == 1 && !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            restartBackend(null);
        }
        // A failed first load leaves no lessons; the list's first child is the empty view, whose
        // first child carries the retry text and reloads page 1 when tapped.
        assertEquals(Collections.emptyList(), lessons());
        ViewGroup empty = (ViewGroup) list().getChildAt(0);
        assertEquals("暂无数据，点击刷新", ((TextView) empty.getChildAt(0)).getText().toString());
        empty.getChildAt(0).performClick();
        waitUntil(() -> lessons().size() == 10);
        scrollToEnd();
        waitUntil(() -> lessons().size() == 12);
        // The load after the twelfth id returns nothing: one more loading dialog appears, but the
        // ids stay 5001 to 5012.
        long before = loadings();
        scrollToEnd();
        waitUntil(() -> loadings() == before + 1 && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(ids(5001, 5012), lessons());
        // After that empty answer, a further scroll to the end starts no load at all, so paging
        // stops once a page comes back empty.
        scrollToEnd();
        shadowOf(getMainLooper()).idle();
        assertEquals(before + 1, loadings());
        assertEquals(ids(5001, 5012), lessons());
    }

    /** The boutique button shows only when the config's hideBoutique is 0. */
    @Test
    public void boutiqueButtonFollowsConfig() {
        signIn();
        startHome();
        // With no config installed the button is gone, and with the backend's config (hideBoutique
        // 0) it shows. After setHideBoutique(1) on the same installed object, a freshly started
        // home hides it again.
        assertEquals(View.GONE, home.findViewById(R.id.home_good_class_bt).getVisibility());
        ConfigEntity config = HttpClient.getService(AppService.class).getConfigEntity().blockingFirst().getData();
        OnlineApplication.setConfigEntity(config);
        startHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_good_class_bt).getVisibility());
        config.setHideBoutique(1);
        startHome();
        assertEquals(View.GONE, home.findViewById(R.id.home_good_class_bt).getVisibility());
    }

    /** The picked child comes back (257/258) and home shows them and their lessons. */
    @Test
    public void changeUserReturnsPickedChildAndHomeReloads() {
        signIn();
        startHome();
        waitUntil(() -> lessons().size() == 10);
        home.findViewById(R.id.home_user_change_iv).performClick();
        // Changing the user starts ChangeUserActivity for a result with request code 257; if a
        // request with code 10 was started first, it is skipped.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        if (request.requestCode == 10) request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(257, request.requestCode);
        assertEquals(ChangeUserActivity.class.getName(), request.intent.getComponent().getClassName());

        ChangeUserActivity change = start(ChangeUserActivity.class, request.intent);
        RecyclerView rows = change.findViewById(R.id.change_user_recycler_view);
        shadowOf(getMainLooper()).idle();
        // The user list has two children: the first, the current one, shows its check mark and the
        // second does not.
        assertEquals(2, rows.getChildCount());
        assertEquals("王小明", text(rows.getChildAt(0), R.id.change_user_adapter_user_name_tv));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.change_user_adapter_user_check_bt).getVisibility());
        assertEquals("王小红", text(rows.getChildAt(1), R.id.change_user_adapter_user_name_tv));
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.change_user_adapter_user_check_bt).getVisibility());
        // Tapping the second child finishes the activity with result code 258.
        rows.getChildAt(1).performClick();
        assertTrue(change.isFinishing());
        assertEquals(258, shadowOf(change).getResultCode());

        // The result is handed to home through receiveResult, matched by the request intent; home
        // then shows the second child and loads that child's lessons, 5101 to 5103.
        shadowOf(home).receiveResult(request.intent, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertEquals("王小红", text(R.id.home_user_name_tv));
        assertEquals("6岁", text(R.id.home_user_age_tv));
        waitUntil(() -> lessons().equals(Arrays.asList("5101", "5102", "5103")));
    }

    /** The exit button forgets the user and opens login. */
    @Test
    public void exitForgetsUserAndOpensLogin() {
        signIn();
        startHome();
        // Exit finishes home, opens login, clears the user in memory and leaves USER_KEY stored as
        // an empty string.
        home.findViewById(R.id.home_exit_bt).performClick();
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertNull(OnlineApplication.getUserEntity());
        assertEquals("", SharePreferenceUtil.getDefaultString(home, SharePreferenceUtil.USER_KEY));
    }

    /** Home without a user in memory drops the stored one and goes to login. */
    @Test
    public void homeWithoutUserOpensLogin() {
        signIn();
        // Only the in-memory user is cleared; on finding none, home also empties the stored
        // USER_KEY and goes to login.
        OnlineApplication.setUserEntity(null);
        startHome();
        assertEquals("", SharePreferenceUtil.getDefaultString(home, SharePreferenceUtil.USER_KEY));
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }
}
