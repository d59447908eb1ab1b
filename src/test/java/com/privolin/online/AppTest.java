package com.privolin.online;

import android.app.Activity;
import android.content.Intent;

import com.privolin.online.common.AppService;
import com.privolin.online.mvp.entity.UserEntity;
import com.privolin.online.network.client.HttpClient;
import com.privolin.online.utils.GsonUtil;
import com.privolin.online.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against the backend stand-in on this machine, at the port the app looks for.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static final String PHONE = "13800138000";
    /**
     * The port of the app's base-URL setting (the system property online.base.url).
     */
    private static final int PORT = java.net.URI.create(HttpClient.BASE_URL).getPort();
    private static BackendServer backend;

    protected static synchronized BackendServer backend() {
        if (backend == null) backend = new BackendServer(PORT).start();
        return backend;
    }

    /**
     * Serves another data file until the next call with null.
     */
    protected static synchronized void restartBackend(Path dataFile) {
        backend().stop();
        backend = (dataFile == null ? new BackendServer(PORT) : new BackendServer(PORT, dataFile)).start();
    }

    @Before
    public void resetApp() throws ReflectiveOperationException {
        backend();
        // ButterKnife turns its clicks back on from a main-looper post, which Robolectric drops
        // between tests.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        OnlineApplication.setUserEntity(null);
        OnlineApplication.setUpgrade(false);
    }

    /**
     * Logs in through the app's own service and keeps the user as LoginActivity does.
     */
    protected static UserEntity signIn() {
        AppService service = HttpClient.getService(AppService.class);
        service.getPhoneCode(PHONE).blockingFirst();
        UserEntity user = service.userLogin(PHONE, backend().lastCode(PHONE)).blockingFirst().getData();
        SharePreferenceUtil.setDefaultString(RuntimeEnvironment.getApplication(), SharePreferenceUtil.USER_KEY, GsonUtil.gsonString(user));
        OnlineApplication.setUserEntity(user);
        return user;
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /**
     * Lets the main looper and the request threads run until the condition holds (10 s at most).
     */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        shadowOf(getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(getMainLooper()).idle();
        }
    }

    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
