package com.privolin.online;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.privolin.online.common.AppService;
import com.privolin.online.mvp.entity.HomeClassEntity;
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

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.stream.Collectors;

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
     * Serves the data file with a change until the next call with null.
     */
    protected static synchronized void restartBackend(Consumer<JsonObject> change) {
        backend().stop();
        if (change == null) {
            backend = new BackendServer(PORT).start();
            return;
        }
        try {
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
            change.accept(data);
            Path file = Files.createTempFile("data", ".json");
            file.toFile().deleteOnExit();
            Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
            backend = new BackendServer(PORT, file).start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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

    /**
     * The ids of the lessons a class list holds.
     */
    @SuppressWarnings("unchecked")
    protected static List<String> classIds(RecyclerView list) {
        if (list.getAdapter() == null) return Collections.emptyList();
        List<HomeClassEntity> data = ((BaseQuickAdapter<HomeClassEntity, ?>) list.getAdapter()).getData();
        return data.stream().map(HomeClassEntity::getId).collect(Collectors.toList());
    }

    /**
     * Runs what the main looper holds first, so ButterKnife's clicks are on again.
     */
    protected static void click(View view) {
        shadowOf(getMainLooper()).idle();
        view.performClick();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
