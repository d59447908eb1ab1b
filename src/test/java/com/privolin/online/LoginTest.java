/*
 * Exercises LoginActivity's phone-code login against the backend, which records the last code sent
 * to each phone number. The tests fill both fields through enter, click through tap and wait for
 * the expected toast. They cover the code request and its 60-second countdown, a successful login
 * that stores the user and opens home, and the local checks and refusals that leave nothing
 * stored.
 */
package com.privolin.online;

import android.widget.Button;
import android.widget.EditText;

import com.privolin.online.mvp.activitys.HomeActivity;
import com.privolin.online.mvp.activitys.LoginActivity;
import com.privolin.online.mvp.entity.UserEntity;
import com.privolin.online.utils.GsonUtil;
import com.privolin.online.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Asking for a login code and logging in.
 */
public class LoginTest extends AppTest {

    private LoginActivity login;

    private void enter(String phone, String code) {
        ((EditText) login.findViewById(R.id.login_phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.login_phone_code_et)).setText(code);
    }

    private Button codeButton() {
        return login.findViewById(R.id.login_phone_code_bt);
    }

    /**
     * The toast history is reset before the click, so the toast awaited is one shown after this
     * click.
     */
    private void tap(int id, String toast) {
        ShadowToast.reset();
        login.findViewById(id).performClick();
        waitForToast(toast);
    }

    /** The server's message is toasted and the button counts down 60 s. */
    @Test
    public void codeRequestToastsServerMessageAndCountsDown() {
        login = start(LoginActivity.class, intent(LoginActivity.class));
        enter(PHONE, "");
        tap(R.id.login_phone_code_bt, "验证码已发送");
        // The code the backend recorded for PHONE is six digits.
        assertTrue(backend().lastCode(PHONE).matches("\\d{6}"));
        assertFalse(codeButton().isClickable());
        // The button shows the remaining seconds as a number: after 59 s it has dropped by exactly
        // 59 and the button is still locked. One second later it shows the resend label and is
        // clickable again.
        String first = codeButton().getText().toString();
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertEquals(Integer.parseInt(first) - 59, Integer.parseInt(codeButton().getText().toString()));
        assertFalse(codeButton().isClickable());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("重新发送", codeButton().getText().toString());
        assertTrue(codeButton().isClickable());
    }

    /** The right code stores the user under USER_KEY and opens home. */
    @Test
    public void loginStoresUserAndOpensHome() {
        login = start(LoginActivity.class, intent(LoginActivity.class));
        enter(PHONE, "");
        tap(R.id.login_phone_code_bt, "验证码已发送");
        enter(PHONE, backend().lastCode(PHONE));
        login.findViewById(R.id.login_bt).performClick();
        waitUntil(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // USER_KEY holds the user as JSON; parsing it back gives the name and both entries of the
        // user list.
        UserEntity stored = GsonUtil.gsonToBean(SharePreferenceUtil.getDefaultString(login, SharePreferenceUtil.USER_KEY), UserEntity.class);
        assertEquals("王小明", stored.getInfoData().getUserName());
        assertEquals(2, stored.getUserList().size());
        assertEquals("1001", OnlineApplication.getUserEntity().getInfoData().getUserId());
    }

    /** The phone and code checks, and the server's refusals. */
    @Test
    public void phoneAndCodeChecksAndRefusals() {
        login = start(LoginActivity.class, intent(LoginActivity.class));
        tap(R.id.login_phone_code_bt, "手机号不能为空");
        // Ten digits are rejected locally with a format toast and the code button stays clickable,
        // so no countdown starts. The login button shows the empty-field toast whenever either
        // field is empty, before any format check.
        enter("1380013800", "");
        tap(R.id.login_phone_code_bt, "手机格式不正确");
        assertTrue(codeButton().isClickable());
        tap(R.id.login_bt, "手机号或者验证码不能为空");
        enter("", "123456");
        tap(R.id.login_bt, "手机号或者验证码不能为空");
        enter("1380013800", "123456");
        tap(R.id.login_bt, "手机格式不正确");
        // None of these checks reached the backend, which holds no code for that number.
        assertNull(backend().lastCode("1380013800"));

        // Eleven digits that do not match PHONE get a differently worded format toast than the
        // ten-digit case.
        enter("12345678901", "");
        tap(R.id.login_phone_code_bt, "手机号格式不正确");
        // Idling 60 s lets any countdown started by this request run out before PHONE asks for a
        // code.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        enter(PHONE, "");
        tap(R.id.login_phone_code_bt, "验证码已发送");
        String code = backend().lastCode(PHONE);
        // The wrong code changes only the first digit, adding 1 and wrapping 9 to 0: 482913 is
        // sent as 582913, and 912345 as 012345.
        enter(PHONE, (code.charAt(0) == '9' ? "0" : String.valueOf(code.charAt(0) - '0' + 1)) + code.substring(1));
        tap(R.id.login_bt, "验证码错误");
        // A refused code keeps the login button usable and the page open, and stores no user in
        // memory or in preferences.
        assertTrue(login.findViewById(R.id.login_bt).isClickable());
        assertFalse(login.isFinishing());
        assertNull(OnlineApplication.getUserEntity());
        assertEquals("", SharePreferenceUtil.getDefaultString(login, SharePreferenceUtil.USER_KEY));
    }
}
