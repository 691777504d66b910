// Stand-in for the account endpoints of the app's cloud (sign-in service): server config, verification
// codes, register, password and code login, reset and change password, logout, delete account, user info
// and habits, WeChat link. State is in memory and computed from the requests: an
// account exists once registered, a login needs its password (five wrong ones lock it), a token is valid
// from login to logout. Codes are random; "sending" one prints it and keeps it for lastCode().
package standin.cloud;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int MAX_WRONG_PASSWORDS = 5;

    static final class Account {
        final String userId;
        final String account;
        String password;
        String nickName;
        int wrongPasswords;
        String wxOpenId;
        final Set<String> devices = new HashSet<>();
        final Map<String, Map<String, String>> habits = new LinkedHashMap<>();
        /** Logins, newest first: login_time and phone_model. */
        final List<Map<String, Object>> logins = new ArrayList<>();
        /** Feedback the user sent: content and contact. */
        final List<Map<String, String>> feedback = new ArrayList<>();
        /** The user's personalised-ad switch at the ad center. */
        boolean showAd = true;

        Account(String userId, String account, String password) {
            this.userId = userId;
            this.account = account;
            this.password = password;
            this.nickName = account;
        }
    }

    private static final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** token -> account name */
    private static final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** account + "|" + purpose -> code */
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static volatile String lastCode;
    /** account name of the latest sign-in */
    private static volatile String lastSignedIn;
    private static int nextUserId = 10000001;

    private AccountEndpoints() {
    }

    /** The last verification code "sent" to anyone, or null. */
    public static String lastCode() {
        return lastCode;
    }

    /** Another part of the cloud sent a verification code (e.g. for an unbind application): it is the last one. */
    static void codeSent(String code) {
        lastCode = code;
    }

    /** Whether {@code code} is a verification code sent to {@code account} (a phone or e-mail), for any purpose. */
    public static boolean codeSentTo(String account, String code) {
        for (Map.Entry<String, String> e : codes.entrySet()) {
            if (e.getKey().startsWith(account + "|") && e.getValue().equals(code)) {
                return true;
            }
        }
        return false;
    }

    /** The user id of the token in the request (or its "header"), or null. */
    public static String userIdOf(CloudServer.Call c) {
        Account a = session(c);
        return a == null ? null : a.userId;
    }

    /** The user id of an account (phone or e-mail), or null when it is not registered. */
    public static String userIdOfAccount(String account) {
        Account a = account == null ? null : accounts.get(account);
        return a == null ? null : a.userId;
    }

    /** The account (phone or e-mail) of a user id, or null. */
    public static String accountOf(String userId) {
        for (Account a : accounts.values()) {
            if (a.userId.equals(userId)) {
                return a.account;
            }
        }
        return null;
    }

    /**
     * The user id of the latest sign-in that is still signed in, or null: the device SDK's openapi calls
     * carry no token of their own and act for the user signed in on the phone.
     */
    public static String signedInUserId() {
        String name = lastSignedIn;
        Account a = name == null || !sessions.containsValue(name) ? null : accounts.get(name);
        return a == null ? null : a.userId;
    }

    public static void register(CloudServer s) {
        s.route("POST", "/v3/am/get_server_url", c -> serverConfig(s));
        s.route("POST", "/api/am/user/v3/checkAccountRegisterStatus", AccountEndpoints::checkRegistered);
        s.route("POST", "/api/am/verifyCode/v3/send", AccountEndpoints::sendCode);
        s.route("POST", "/api/am/verifyCode/v3/sendAfterCaptcha", AccountEndpoints::sendCode);
        s.route("POST", "/api/am/verifyCode/v3/check", AccountEndpoints::checkCode);
        s.route("POST", "/api/am/user/v3/register", AccountEndpoints::registerAccount);
        s.route("POST", "/api/am/user/v3/login", c -> login(c, false));
        s.route("POST", "/api/am/user/v3/loginByCode", c -> login(c, true));
        s.route("POST", "/api/am/user/v3/getAliAuthCode", AccountEndpoints::aliAuthCode);
        s.route("POST", "/api/am/user/v3/oneClickRegister", c -> CloudServer.error("E_000_001", "operator login not available"));
        s.route("POST", "/api/am/user/v3/oneClickSetPassword", c -> CloudServer.error("E_000_001", "operator login not available"));
        s.route("POST", "/api/am/user/v3/resetPassword", AccountEndpoints::resetPassword);
        s.route("POST", "/api/am/user/v3/modifyPassword", AccountEndpoints::modifyPassword);
        s.route("POST", "/api/am/user/v3/logout", AccountEndpoints::logout);
        s.route("POST", "/api/am/user/v3/logoff", AccountEndpoints::logoff);
        s.route("POST", "/api/am/user/v3/queryIp", c -> session(c) == null ? illegalToken() : CloudServer.ok());
        s.route("POST", "/api/am/userHabits/v3/upload", AccountEndpoints::uploadHabit);
        s.route("POST", "/v5/am/queryUserHabits", AccountEndpoints::queryHabits);
        s.route("POST", "/v5/am/queryUserInfo", AccountEndpoints::userInfo);
        s.route("POST", "/v4/am/login_records", AccountEndpoints::loginRecords);
        s.route("POST", "/api/am/user/v3/modifyNickName", AccountEndpoints::modifyNickName);
        s.route("POST", "/api/am/wx/v3/login", AccountEndpoints::wxLogin);
        s.route("POST", "/api/am/lenovo/v3/login", AccountEndpoints::partnerLogin);
        s.route("POST", "/api/am/wx/v3/bind", AccountEndpoints::wxBind);
        s.route("POST", "/api/am/wx/v3/unbind", AccountEndpoints::wxUnbind);
        s.route("POST", "/api/ad/user/v3/isShakeUser", c -> CloudServer.ok("data", false));
        s.route("POST", "/api/am/feedback/v3/add", AccountEndpoints::addFeedback);
        // the in-house ad center: the user's ad switch is kept; it has no ad to deliver
        s.route("POST", "/api/ad/user/v3/getRecommendSwitch", AccountEndpoints::adSwitch);
        s.route("POST", "/api/ad/user/v3/queryAdIsDisplay", AccountEndpoints::adSwitch);
        s.route("POST", "/api/ad/user/v3/setRecommendSwitch", AccountEndpoints::setAdSwitch);
        s.route("POST", "/api/ad/delivery/v3/getConfig", c -> session(c) == null ? illegalToken() : CloudServer.ok("data", noDelivery()));
        s.route("POST", "/api/ad/apply/v3/applyFor", c -> session(c) == null ? illegalToken() : CloudServer.ok("data", new ArrayList<>()));
        s.route("POST", "/api/ad/request/v3/getAd", c -> session(c) == null ? illegalToken() : CloudServer.ok());
        s.route("POST", "/api/ad/report/v3/track", c -> CloudServer.ok());
    }

    private static Object serverConfig(CloudServer s) {
        Map<String, Object> serverInfo = new LinkedHashMap<>();
        serverInfo.put("serviceUrl", s.baseUrl());
        serverInfo.put("currentServerIp", "127.0.0.1");
        serverInfo.put("expireTime", System.currentTimeMillis() + 24L * 3600 * 1000);
        serverInfo.put("effectiveTime", 24);
        serverInfo.put("domainList", Arrays.asList("127.0.0.1"));
        Map<String, Object> security = new LinkedHashMap<>();
        security.put("httpEncrypt", false);
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("serverInfo", serverInfo);
        fields.put("security", security);
        fields.put("properties", new LinkedHashMap<String, String>());
        return CloudServer.ok(fields);
    }

    private static JsonObject illegalToken() {
        return CloudServer.error("E_000_003", "illegal token");
    }

    /** The account of the token in the request (or its "header"), or null. */
    private static Account session(CloudServer.Call c) {
        String token = c.field("token");
        String name = token.isEmpty() ? null : sessions.get(token);
        return name == null ? null : accounts.get(name);
    }

    private static Object checkRegistered(CloudServer.Call c) {
        String account = c.field("account");
        // the share screen names the account by its register mode: phoneNo (0) or email (1)
        if (account.isEmpty()) {
            account = "0".equals(c.field("registerMode")) ? c.field("phoneNo") : c.field("email");
        }
        if (account.isEmpty()) {
            return CloudServer.error("E_000_001", "account missing");
        }
        return HomeEndpoints.userIdOfAccount(account) != null ? CloudServer.error("E_006_010", "account registered") : CloudServer.ok();
    }

    private static synchronized Object sendCode(CloudServer.Call c) {
        String account = c.field("account");
        String purpose = c.field("purpose");
        if (account.isEmpty()) {
            return CloudServer.error("E_000_001", "account missing");
        }
        boolean exists = accounts.containsKey(account);
        if ("register".equals(purpose) && exists) {
            return CloudServer.error("E_006_010", "account registered");
        }
        if (!"register".equals(purpose) && !exists) {
            return CloudServer.error("E_006_062", "account not registered");
        }
        if ("logoff".equals(purpose) && session(c) == null) {
            return illegalToken();
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(account + "|" + purpose, code);
        lastCode = code;
        System.out.println("[cloud stand-in] verification code for " + account + " (" + purpose + "): " + code);
        return CloudServer.ok();
    }

    private static boolean codeMatches(String account, String purpose, String code) {
        String sent = codes.get(account + "|" + purpose);
        return sent != null && sent.equals(code);
    }

    private static Object checkCode(CloudServer.Call c) {
        String account = c.field("account");
        if (!accounts.containsKey(account)) {
            return CloudServer.error("E_006_062", "account not registered");
        }
        return codeMatches(account, "reset_password", c.field("verify_code")) ? CloudServer.ok()
                : CloudServer.error("E_006_007", "wrong code");
    }

    private static synchronized Object registerAccount(CloudServer.Call c) {
        String account = c.field("account");
        String password = c.field("password");
        if (accounts.containsKey(account)) {
            return CloudServer.error("E_006_010", "account registered");
        }
        if (!codeMatches(account, "register", c.field("verify_code"))) {
            return CloudServer.error("E_006_007", "wrong code");
        }
        if (password.length() < 6) {
            return CloudServer.error("E_000_001", "password too short");
        }
        Account a = new Account(String.valueOf(nextUserId++), account, password);
        a.devices.add(c.field("phone_model"));
        accounts.put(account, a);
        codes.remove(account + "|register");
        return CloudServer.ok();
    }

    private static synchronized Object login(CloudServer.Call c, boolean withCode) {
        Account a = accounts.get(c.field("account"));
        if (a == null) {
            return CloudServer.error("E_006_062", "account not registered");
        }
        if (a.wrongPasswords >= MAX_WRONG_PASSWORDS) {
            return CloudServer.error("E_006_017", "too many wrong passwords");
        }
        if (!a.password.equals(c.field("password"))) {
            a.wrongPasswords++;
            return CloudServer.error("E_006_015", "wrong password");
        }
        a.wrongPasswords = 0;
        String device = c.field("phone_model");
        if (withCode) {
            if (!codeMatches(a.account, "login", c.field("verify_code"))) {
                return CloudServer.error("E_006_007", "wrong code");
            }
            codes.remove(a.account + "|login");
            a.devices.add(device);
        } else if (!a.devices.contains(device)) {
            // a phone the account never used asks for a code first
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("need_verify_code", true);
            return CloudServer.ok("data", data);
        }
        return CloudServer.ok("data", newSession(a, device));
    }

    private static Map<String, Object> newSession(Account a, String phoneModel) {
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("login_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date()));
        login.put("phone_model", phoneModel);
        a.logins.add(0, login);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, a.account);
        lastSignedIn = a.account;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", a.userId);
        data.put("token", token);
        data.put("phone", a.account);
        data.put("code", UUID.randomUUID().toString().replace("-", ""));
        data.put("region", "CN");
        data.put("need_verify_code", false);
        return data;
    }

    private static Object aliAuthCode(CloudServer.Call c) {
        Account a = session(c);
        if (a == null) {
            return illegalToken();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", a.userId);
        data.put("code", UUID.randomUUID().toString().replace("-", ""));
        return CloudServer.ok("data", data);
    }

    private static void dropSessions(String account) {
        sessions.values().removeIf(account::equals);
    }

    private static synchronized Object resetPassword(CloudServer.Call c) {
        String account = c.field("account");
        Account a = accounts.get(account);
        if (a == null) {
            return CloudServer.error("E_006_062", "account not registered");
        }
        if (!codeMatches(account, "reset_password", c.field("verify_code"))) {
            return CloudServer.error("E_006_007", "wrong code");
        }
        if (c.field("password").length() < 6) {
            return CloudServer.error("E_000_001", "password too short");
        }
        a.password = c.field("password");
        a.wrongPasswords = 0;
        codes.remove(account + "|reset_password");
        dropSessions(account);
        return CloudServer.ok();
    }

    private static synchronized Object modifyPassword(CloudServer.Call c) {
        Account a = session(c);
        if (a == null) {
            return illegalToken();
        }
        if (!a.password.equals(c.field("old_password"))) {
            return CloudServer.error("E_006_013", "old password wrong");
        }
        a.password = c.field("password");
        dropSessions(a.account);
        return CloudServer.ok();
    }

    private static Object logout(CloudServer.Call c) {
        if (session(c) == null) {
            return illegalToken();
        }
        sessions.remove(c.field("token"));
        return CloudServer.ok();
    }

    private static synchronized Object logoff(CloudServer.Call c) {
        Account a = session(c);
        if (a == null) {
            return illegalToken();
        }
        if (!codeMatches(a.account, "logoff", c.field("verify_code"))) {
            return CloudServer.error("E_006_007", "wrong code");
        }
        codes.remove(a.account + "|logoff");
        dropSessions(a.account);
        accounts.remove(a.account);
        return CloudServer.ok();
    }

    /** Feedback is kept with the account that sent it; it must say something. */
    private static synchronized Object addFeedback(CloudServer.Call c) {
        Account a = session(c);
        if (a == null) {
            return illegalToken();
        }
        if (c.field("content").trim().isEmpty()) {
            return CloudServer.error("E_000_001", "empty feedback");
        }
        Map<String, String> f = new LinkedHashMap<>();
        f.put("content", c.field("content"));
        f.put("contact", c.field("contact"));
        a.feedback.add(f);
        return CloudServer.ok();
    }

    /** The feedback an account sent, oldest first (for tests). */
    public static synchronized List<Map<String, String>> feedbackOf(String account) {
        Account a = accounts.get(account);
        return a == null ? new ArrayList<>() : new ArrayList<>(a.feedback);
    }

    /** Ads never show here (no placement is served); the user's switch is as last set. */
    private static synchronized Object adSwitch(CloudServer.Call c) {
        Account a = session(c);
        if (a == null) {
            return illegalToken();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isAdDisplay", false);
        data.put("isUserDisplayAd", a.showAd);
        return CloudServer.ok("data", data);
    }

    private static synchronized Object setAdSwitch(CloudServer.Call c) {
        Account a = session(c);
        if (a == null) {
            return illegalToken();
        }
        a.showAd = !"0".equals(c.field("is_show"));
        return CloudServer.ok();
    }

    private static Map<String, Object> noDelivery() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("delivery", 0);
        data.put("adSourceInfos", new ArrayList<>());
        return data;
    }

    private static synchronized Object uploadHabit(CloudServer.Call c) {
        Account a = session(c);
        if (a == null) {
            return illegalToken();
        }
        Map<String, String> habit = new LinkedHashMap<>();
        habit.put("device_id", c.field("device_id"));
        habit.put("habit_name", c.field("habit_name"));
        habit.put("habit_value", c.field("habit_value"));
        habit.put("habit_level", c.field("habit_level"));
        a.habits.put(c.field("device_id") + "|" + c.field("habit_name"), habit);
        return CloudServer.ok();
    }

    private static synchronized Object queryHabits(CloudServer.Call c) {
        Account a = session(c);
        if (a == null) {
            return illegalToken();
        }
        List<Map<String, String>> list = new ArrayList<>(a.habits.values());
        return CloudServer.ok("data", list);
    }

    private static Map<String, Object> info(Account a) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", a.userId);
        data.put("phone", a.account);
        data.put("nick_name", a.nickName);
        data.put("wx_bind", a.wxOpenId != null);
        return data;
    }

    private static synchronized Object loginRecords(CloudServer.Call c) {
        Account a = session(c);
        return a == null ? illegalToken() : CloudServer.ok("data", new ArrayList<>(a.logins));
    }

    private static Object userInfo(CloudServer.Call c) {
        Account a = session(c);
        return a == null ? illegalToken() : CloudServer.ok("data", info(a));
    }

    private static synchronized Object modifyNickName(CloudServer.Call c) {
        Account a = session(c);
        if (a == null) {
            return illegalToken();
        }
        String nick = c.field("nick_name");
        if (nick.isEmpty()) {
            return CloudServer.error("E_000_001", "nick name missing");
        }
        a.nickName = nick;
        return CloudServer.ok("data", info(a));
    }

    /** A WeChat code stands for the WeChat account "wx_" + code here: no WeChat server is reached. */
    private static String openId(CloudServer.Call c) {
        return "wx_" + c.field("wx_code");
    }

    /**
     * Login with a partner ID service token: the partner account (phone_no) opens the app account of the
     * same name, made on its first login. The token is the ID service's; a request without one is refused.
     */
    private static synchronized Object partnerLogin(CloudServer.Call c) {
        String account = c.field("phone_no");
        if (c.field("st").isEmpty() || account.isEmpty()) {
            return CloudServer.error("E_00_002", "partner token missing");
        }
        Map<String, Object> data = newSession(openAccount(account), c.field("phone_model"));
        return CloudServer.ok(data);
    }

    /** The app account of a partner sign-in name, opened on its first use (a sign-in, or a device handed or shared to it). */
    static synchronized Account openAccount(String account) {
        Account a = accounts.get(account);
        if (a == null) {
            a = new Account(String.valueOf(nextUserId++), account, UUID.randomUUID().toString());
            accounts.put(account, a);
        }
        return a;
    }

    private static synchronized Object wxLogin(CloudServer.Call c) {
        String openId = openId(c);
        for (Account a : accounts.values()) {
            if (openId.equals(a.wxOpenId)) {
                return CloudServer.ok("data", newSession(a, c.field("phone_model")));
            }
        }
        return CloudServer.error("E_006_062", "no account linked to this WeChat account");
    }

    private static synchronized Object wxBind(CloudServer.Call c) {
        Account a = session(c);
        if (a == null) {
            return illegalToken();
        }
        String openId = openId(c);
        for (Account other : accounts.values()) {
            if (other != a && openId.equals(other.wxOpenId)) {
                return CloudServer.error("E_006_038", "WeChat account linked to another account");
            }
        }
        a.wxOpenId = openId;
        return CloudServer.ok();
    }

    private static synchronized Object wxUnbind(CloudServer.Call c) {
        Account a = session(c);
        if (a == null) {
            return illegalToken();
        }
        a.wxOpenId = null;
        return CloudServer.ok();
    }
}
