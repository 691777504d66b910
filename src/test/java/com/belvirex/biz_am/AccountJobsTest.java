/*
 * Runs the account flows through the app's presenters and models against the cloud reached under
 * StandInRunner: register, login, password change and logout. The nested Screen implements all
 * three view interfaces and records each callback as a string event. Tests wait with await until
 * an event with a given prefix appears, then compare the full event text, which carries the
 * server's error code. Each test registers its own account, and AccountEndpoints.lastCode gives
 * the last verification code sent. The last test instead drives the slider check dialog on a bare
 * activity.
 */
package com.belvirex.biz_am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belvirex.biz_am.change_pwd.ChangePasswordModel;
import com.belvirex.biz_am.change_pwd.ChangePasswordModelImpl;
import com.belvirex.biz_am.login.LoginPresenterImpl;
import com.belvirex.biz_am.login.callback.ILoginView;
import com.belvirex.biz_am.person_info.PersonalInformationPresenter;
import com.belvirex.biz_am.person_info.PersonalInformationView;
import com.belvirex.biz_am.registor.IIdentifyView;
import com.belvirex.biz_am.registor.IdentifyPresenterImpl;
import com.belvirex.common.AccountManager;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.raldatro.lib_common_data.bean.v3.OneClickRegisterResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.HuaKuaiDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.cloud.AccountEndpoints;

/**
 * Register, log in and the account's session through the account presenters, against the cloud
 * stand-in.
 */
@RunWith(StandInRunner.class)
public class AccountJobsTest {

    /**
     * Used for the app's strings and to initialise HttpResultUtilV3 before any presenter call in a
     * test.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        HttpResultUtilV3.init(app);
    }

    /** Events a screen receives from the presenters, in order. */
    static class Screen implements ILoginView, IIdentifyView, PersonalInformationView {
        /**
         * Events are appended in arrival order. has and find scan from the oldest, so find returns
         * the first match even when a later event shares the prefix.
         */
        final List<String> events = new ArrayList<>();

        /**
         * Matching is by prefix: "code" matches both "codeSent" and "codeFailed", so a wait ends
         * on either outcome.
         */
        boolean has(String prefix) {
            for (String e : events) {
                if (e.startsWith(prefix)) return true;
            }
            return false;
        }

        String find(String prefix) {
            for (String e : events) {
                if (e.startsWith(prefix)) return e;
            }
            return null;
        }

        @Override public void setUsernameError() { events.add("usernameError"); }
        @Override public void setPasswordError() { events.add("passwordError"); }
        @Override public void navigateToDeviceList() { events.add("deviceList"); }
        @Override public void onLoginCodeSuccess() { events.add("needCode"); }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onLoginSuccess() { events.add("loginSuccess"); }
        @Override public void onLoginFailure() { events.add("loginFailure"); }
        /**
         * The event joins the error code and the message with spaces, e.g. "loginFailed E_006_015
         * " followed by the message text.
         */
        @Override public void onLoginFailureResult(String msg, String errorCode) { events.add("loginFailed " + errorCode + " " + msg); }
        @Override public void onRegisterOneclickSuccess(OneClickRegisterResponse response) { events.add("oneClick"); }
        @Override public void onRegisterOneclickFailureResult(String msg, String errorCode) { events.add("oneClickFailed " + errorCode); }
        @Override public void onRegisterSuccess() { events.add("registered"); }
        @Override public void onRegisterFailure(String errorMsg, String errorCode) { events.add("registerFailed " + errorCode); }
        @Override public void checkAccountRegisterStatusSuccess() { events.add("notRegistered"); }
        @Override public void checkAccountRegisterStatusFailure(String errorCode) { events.add("registeredAlready " + errorCode); }
        @Override public void getAuthCodeSuccess() { events.add("codeSent"); }
        @Override public void getAuthCodeFailure(String msg) { events.add("codeFailed " + msg); }
        @Override public void onLogoutSuccess() { events.add("loggedOut"); }
        @Override public void onLogoutFailed(String errorCode) { events.add("logoutFailed " + errorCode); }
        @Override public void onQrCodeShow(android.graphics.Bitmap bitmap) { }
        @Override public void onQrCodeShowFailed() { }
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms each round. It then idles
     * once more, so callbacks posted after the last check still run, and fails with a message if
     * the condition still does not hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("no answer from the cloud stand-in", done.getAsBoolean());
    }

    /**
     * Waits on the "code" and "register" prefixes, so either a failure or a success ends each
     * wait. The outcome is left unchecked here.
     */
    private static void register(Screen s, String account, String password) throws InterruptedException {
        IdentifyPresenterImpl presenter = new IdentifyPresenterImpl(s);
        presenter.getAuthCode(account, password, "0");
        await(() -> s.has("code"));
        presenter.register(account, AccountEndpoints.lastCode(), password, "com.belvirex.qiaoanzhilian");
        await(() -> s.has("register"));
    }

    @Test
    public void registerWithTheSentCodeThenTheAccountCountsAsTaken() throws Exception {
        Screen s = new Screen();
        IdentifyPresenterImpl presenter = new IdentifyPresenterImpl(s);
        presenter.getAuthCode("new.user@example.com", "secret123", "0");
        await(() -> s.has("code"));
        // Picks a code that differs from the one sent: "111111" if the sent code is "000000",
        // otherwise "000000". The first register therefore must fail with E_006_007.
        presenter.register("new.user@example.com", "000000".equals(AccountEndpoints.lastCode()) ? "111111" : "000000", "secret123", "pkg");
        await(() -> s.has("registerFailed"));
        assertEquals("registerFailed E_006_007", s.find("registerFailed"));

        // Registering again with the real code succeeds. The status check then reports the account
        // as taken, through the failure callback with E_006_010.
        presenter.register("new.user@example.com", AccountEndpoints.lastCode(), "secret123", "pkg");
        await(() -> s.has("registered"));
        presenter.checkAccountRegisterStatus("new.user@example.com");
        await(() -> s.has("registeredAlready"));
        assertEquals("registeredAlready E_006_010", s.find("registeredAlready"));

        // a register code for the taken account is refused with the "already registered" text
        presenter.getAuthCode("new.user@example.com", "secret123", "0");
        // A second code request for the now-taken account fails, and the screen receives the app's
        // error_str_411 text.
        await(() -> s.has("codeFailed"));
        assertEquals("codeFailed " + app.getString(com.raldatro.lib_common_data.R.string.error_str_411), s.find("codeFailed"));
        assertTrue(s.find("codeFailed").contains("already registered"));
    }

    @Test
    public void loginRefusesAWrongPasswordWithTheAppsTextAndStoresTheSessionOnSuccess() throws Exception {
        Screen s = new Screen();
        register(s, "login.user@example.com", "secret123");
        LoginPresenterImpl presenter = new LoginPresenterImpl(s, "1");

        // A wrong password yields E_006_015 with the error_str_412 text, and no loginSuccess.
        presenter.login("login.user@example.com", "wrong-pass", "pkg");
        await(() -> s.has("loginFailed"));
        assertEquals("loginFailed E_006_015 " + app.getString(com.raldatro.lib_common_data.R.string.error_str_412), s.find("loginFailed"));
        assertFalse(s.has("loginSuccess"));

        presenter.login("login.user@example.com", "secret123", "pkg");
        await(() -> s.has("loginSuccess"));
        // On success the session is stored: the account in AccountManager's phone field, plus a
        // non-empty token and user id.
        assertEquals("login.user@example.com", AccountManager.getPhone());
        assertFalse(AccountManager.getToken().isEmpty());
        assertFalse(AccountManager.getUserId().isEmpty());

        // An empty account is rejected synchronously: usernameError is already recorded when login
        // returns, with no await.
        presenter.login("", "secret123", "pkg");
        assertTrue(s.has("usernameError"));
    }

    @Test
    public void changedPasswordAndLogoutEndTheSession() throws Exception {
        Screen s = new Screen();
        register(s, "profile.user@example.com", "secret123");
        new LoginPresenterImpl(s).login("profile.user@example.com", "secret123", "pkg");
        await(() -> s.has("loginSuccess"));

        List<String> change = new ArrayList<>();
        // Runs after the login above, while its session is stored. The listener records one word
        // per outcome, and the first must be "changed".
        new ChangePasswordModelImpl().onChangePassword("profile.user@example.com", "secret123", "better456", new ChangePasswordModel.onChangePasswordListener() {
            @Override public void onPhoneIsEmpty() { change.add("phoneEmpty"); }
            @Override public void onPasswordIsEmpty() { change.add("passwordEmpty"); }
            @Override public void onPasswordLengthError() { change.add("length"); }
            @Override public void onChangeSuccess(String msg) { change.add("changed"); }
            @Override public void onTokenError() { change.add("token"); }
            @Override public void onChangeFailed(String msg) { change.add("failed"); }
        });
        await(() -> !change.isEmpty());
        assertEquals("changed", change.get(0));

        // A fresh Screen keeps the earlier login's events from satisfying the waits below. The old
        // password must now fail and the new one succeed.
        Screen again = new Screen();
        new LoginPresenterImpl(again).login("profile.user@example.com", "secret123", "pkg");
        await(() -> again.has("loginFailed"));
        new LoginPresenterImpl(again).login("profile.user@example.com", "better456", "pkg");
        await(() -> again.has("loginSuccess"));
        String token = AccountManager.getToken();
        assertNotNull(token);

        // The first logout succeeds; logging out again with the same token is refused with
        // E_000_003.
        new PersonalInformationPresenter(again).logout(AccountManager.getUserId(), token);
        await(() -> again.has("loggedOut"));
        new PersonalInformationPresenter(again).logout(AccountManager.getUserId(), token);
        await(() -> again.has("logoutFailed"));
        assertEquals("logoutFailed E_000_003", again.find("logoutFailed"));
    }

    /**
     * Depth-first search of the view tree, the root included, returning the first view of the
     * type, or null if there is none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Reads the target mark from the tip text by deleting every non-digit, e.g. "Slide to 37"
     * gives 37. Text with no digits makes parseInt throw.
     */
    private static int markOf(TextView tip) {
        return Integer.parseInt(tip.getText().toString().replaceAll("\\D", ""));
    }

    @Test
    public void sliderCheckBeforeAnotherCodePassesOnlyAtItsMark() {
        // The dialog is shown on a bare Activity built through its full setup.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] matched = {0};
        HuaKuaiDialog dialog = new HuaKuaiDialog(activity);
        dialog.setListener(() -> matched[0]++);
        dialog.show();
        View content = dialog.findViewById(android.R.id.content);
        SeekBar slider = find(content, SeekBar.class);
        TextView tip = find(content, TextView.class);
        // The listener is taken from the shadow, so the test can end a drag by calling
        // onStopTrackingTouch itself.
        SeekBar.OnSeekBarChangeListener drag = Shadows.shadowOf(slider).getOnSeekBarChangeListener();

        int mark = markOf(tip);
        // Moves 20 away from the mark in the direction that stays in range: mark 70 gives 50 and
        // mark 30 gives 50. The miss must reset progress to 0, leave the listener uncalled and
        // keep the dialog open.
        slider.setProgress(mark > 50 ? mark - 20 : mark + 20);
        drag.onStopTrackingTouch(slider);
        assertEquals(0, matched[0]);
        assertEquals(0, slider.getProgress());
        assertTrue(dialog.isShowing());

        // The mark is read from the tip again instead of reusing mark. Progress at the mark calls
        // the listener once and dismisses the dialog.
        slider.setProgress(markOf(tip));
        drag.onStopTrackingTouch(slider);
        assertEquals(1, matched[0]);
        assertFalse(dialog.isShowing());
    }
}
