/*
 * Covers StartActivity's launch paths. On first launch it fetches and keeps the config and shows
 * the clause dialog; after agreement it records the clause, initializes UMConfigure and opens
 * login a second later. With a stored user and agreement already given, it opens home with no
 * dialog. Exit from the dialog finishes without launching anything, and with the backend down the
 * clause still shows and agreeing still leads to login, with no config set. clause reads the
 * latest dialog shown, which these tests take to be the clause dialog.
 */
package com.privolin.online;

import android.app.Dialog;

import com.privolin.online.mvp.activitys.HomeActivity;
import com.privolin.online.mvp.activitys.LoginActivity;
import com.privolin.online.mvp.activitys.StartActivity;
import com.privolin.online.utils.SharePreferenceUtil;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Launch: the start screen, the clause and the way on to login or home.
 */
public class LaunchTest extends AppTest {

    private Dialog clause() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstLaunchKeepsConfigShowsClauseAndOpensLoginAfterAgreeing() {
        StartActivity activity = start(StartActivity.class, intent(StartActivity.class));
        // The backend's config is installed in OnlineApplication with hideBoutique 0, and it is
        // also saved as JSON in the config preferences, where it contains the AgreementUrl key.
        waitUntil(() -> clause() != null && clause().isShowing());
        assertEquals(0, OnlineApplication.getConfigEntity().getHideBoutique());
        assertTrue(SharePreferenceUtil.getString(activity, SharePreferenceUtil.CONFIG_SP_NAME, SharePreferenceUtil.CONFIG_KEY).contains("AgreementUrl"));

        // Agreeing stores CLAUSE_KEY at once, but the next screen opens only after one second of
        // looper time, and that is also when UMConfigure is initialized.
        clause().findViewById(R.id.clause_dialog_agree_bt).performClick();
        assertTrue(SharePreferenceUtil.getBoolean(activity, SharePreferenceUtil.SP_NAME, SharePreferenceUtil.CLAUSE_KEY));
        assertNull(nextStarted(activity));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(UMConfigure.initialized);
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedUserOpensHomeAndClauseIsNotAskedAgain() {
        signIn();
        OnlineApplication.setUserEntity(null);
        // The clause is marked as agreed beforehand, and that is what keeps the dialog from
        // showing.
        SharePreferenceUtil.setBoolean(RuntimeEnvironment.getApplication(), SharePreferenceUtil.SP_NAME, SharePreferenceUtil.CLAUSE_KEY, true);
        StartActivity activity = start(StartActivity.class, intent(StartActivity.class));
        waitUntil(() -> OnlineApplication.getConfigEntity() != null);
        // After one second the stored user is loaded back into OnlineApplication and home opens
        // instead of login.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(HomeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("1001", OnlineApplication.getUserEntity().getInfoData().getUserId());
    }

    @Test
    public void exitClosesWithoutLaunching() {
        StartActivity activity = start(StartActivity.class, intent(StartActivity.class));
        waitUntil(() -> clause() != null && clause().isShowing());
        // Exit leaves CLAUSE_KEY false, and even one second later nothing has been started.
        clause().findViewById(R.id.clause_dialog_exit_bt).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(SharePreferenceUtil.getBoolean(activity, SharePreferenceUtil.SP_NAME, SharePreferenceUtil.CLAUSE_KEY));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(nextStarted(activity));
    }

    @Test
    public void failedConfigFetchAsksForTheClauseThenStillLaunches() {
        backend().stop();
        try {
            // The flag is static and may have been set by an earlier test, so it is cleared here;
            // it must stay false until the user agrees.
            UMConfigure.initialized = false;
            StartActivity activity = start(StartActivity.class, intent(StartActivity.class));
            waitUntil(() -> clause() != null && clause().isShowing());
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            assertNull(nextStarted(activity));
            assertFalse(UMConfigure.initialized);
            clause().findViewById(R.id.clause_dialog_agree_bt).performClick();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            assertTrue(UMConfigure.initialized);
            assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
            assertTrue(activity.isFinishing());
            // With the fetch failed, no config is installed, yet launch still proceeds; the
            // finally block restarts the backend for later tests.
            assertNull(OnlineApplication.getConfigEntity());
        } finally {
            restartBackend(null);
        }
    }
}
