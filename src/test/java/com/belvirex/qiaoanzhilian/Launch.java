package com.belvirex.qiaoanzhilian;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of "starting the app" from the shell, under Robolectric (nothing of the app is here):
 * <pre>
 *   tools/launch.sh [--fast] [Activity|launcher] [step ...]
 *   mvn -q test -Dtest=Launch -Dlaunch.activity=launcher -Dlaunch.steps="click:login_btn;type:et_phone=13800000000;back"
 * </pre>
 * Steps (';' separated): {@code click:<id>}, {@code press:<id>=<ms>} (a finger held on it; {@code <id>@<x>,<y>} at that point of it, fractions of its size, {@code <id>@<x>,<y>><x>,<y>} moved to the second point while held), {@code type:<id>=<text>} (a field without an id by its hint), {@code back}, {@code wait:<ms>},
 * ({@code <id>#N} names the N-th shown view of that id, e.g. {@code click:roundiv_bg#2} the second row; an id the app has not
 * is the framework's, e.g. {@code click:button1} a system dialog's OK, {@code click:toggle_mode} a time picker's keyboard),
 * {@code tap:<text>} (the shown view with that text, e.g. a dialog's button or a check box), {@code clickin:<id>} (the first
 * shown view inside it that takes taps, e.g. the page a carousel shows),
 * {@code web:<link text>} (a tap on that link of the page a WebView shows: the page is fetched as loaded, its scripts do not run),
 * {@code grant:<PERMISSION,...>} (the user allows them), {@code scan:<text>} (a code held in front of the phone's camera), {@code pick:[<picture file>]} (the user picks a picture in the gallery), {@code wifi:<ssid>} (the user joins that Wi-Fi),
 * {@code setup:<class>} (before the start: that test-side class's static setup() builds the world around the phone), {@code act:<class>} (at that step: its static act(), e.g. a camera calls), {@code extra:<key>=<value>} (before the start: an Intent extra; {@code json:<class>:<json>} as the value puts that
 * Serializable object, built from the JSON), {@code restart} (close every activity and
 * start the first one again, in the same process: stored settings such as the login token stay). Views are looked for in
 * the page's windows from the top one down; click, clickin, tap and press are a finger's touch at the view's centre, handed
 * to the topmost window there (a hidden, zero-size, disabled or covered view is not touched: the step says why). In a typed
 * text, {@code ${code}} stands for the last verification code the cloud stand-in sent. The stand-in servers
 * run and the app points at them from before the Application starts ({@link StandInRunner}).
 * After the start and each step it follows the
 * activity the app started, prints the top activity, the texts it shows and any toast, popup or dialog, and writes
 * target/launch/NN-<Activity>.png at phone size.
 */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class Launch {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shot;
    /** Activity started for a result -> {the activity that asked, its request code}. */
    private final java.util.Map<Activity, Object[]> callers = new java.util.HashMap<>();
    /** The page that asked the gallery for a picture, and its request code (null when none asks). */
    private Object[] pick;

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("launch.activity", "");
        Assume.assumeTrue("set -Dlaunch.activity=<Activity class> or launcher", !name.isEmpty());
        String qualifiers = System.getProperty("launch.qualifiers", "");
        RuntimeEnvironment.setQualifiers(qualifiers.isEmpty() ? "w360dp-h720dp-xhdpi" : qualifiers);
        String[] steps = System.getProperty("launch.steps", "").split(";");
        // windows take the size and place they ask for, as on a phone (a dialog in the middle), so a touch finds them there
        System.setProperty("robolectric.windowManager.useRequestedSize", "true");

        standin.mqtt.MqttServiceBinding.install(RuntimeEnvironment.getApplication());
        // the phone is online on Wi-Fi
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        org.robolectric.Shadows.shadowOf(online).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        StandIns.phoneHasFreeStorage();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent;
        if (name.equals("launcher")) {
            intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
            if (intent == null) throw new IllegalStateException("the manifest names no launcher activity");
        } else {
            String classes = R.class.getPackage().getName();
            String cn = name.contains(".") ? (name.startsWith(".") ? classes + name : name) : classes + "." + name;
            intent = new Intent().setComponent(new ComponentName(pkg, cn));
        }
        for (String step : steps) {
            if (step.trim().startsWith("setup:")) {
                // the world around the phone for this drive (a test-side class's static setup(), before the start)
                Class.forName(step.trim().substring(6)).getMethod("setup").invoke(null);
            }
            if (step.trim().startsWith("extra:")) {
                String kv = step.trim().substring(6);
                int eq = kv.indexOf('=');
                String value = kv.substring(eq + 1);
                if (value.startsWith("json:")) {
                    // extra:KEY=json:<class>:<json> puts that object (Serializable) built from the JSON
                    int colon = value.indexOf(':', 5);
                    Object object = new com.google.gson.Gson().fromJson(value.substring(colon + 1), Class.forName(value.substring(5, colon)));
                    intent.putExtra(kv.substring(0, eq), (java.io.Serializable) object);
                } else {
                    intent.putExtra(kv.substring(0, eq), value);
                }
            }
        }
        start(intent);
        report("start");
        for (String raw : steps) {
            String step = raw.trim();
            if (step.isEmpty() || step.startsWith("extra:") || step.startsWith("setup:")) continue;
            if (stack.isEmpty()) {
                System.out.println("!! no activity left for the step " + step);
                break;
            }
            Activity a = top();
            System.out.println(">> " + step);
            if (step.equals("back")) {
                // the back key goes to the window on top that takes keys: a shown dialog or popup before the page
                View w = windows().stream().filter(r -> (((WindowManager.LayoutParams) r.getLayoutParams()).flags
                        & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0).findFirst().orElse(null);
                if (w == null) {
                    a.onBackPressed();
                } else {
                    long t = SystemClock.uptimeMillis();
                    w.dispatchKeyEvent(new android.view.KeyEvent(t, t, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK, 0));
                    w.dispatchKeyEvent(new android.view.KeyEvent(t, t, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK, 0));
                }
            } else if (step.equals("restart")) {
                while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
                start(intent);
            } else if (step.startsWith("prop:")) {
                // a setting of the phone's world changes, e.g. prop:standin.partnerid.account=13900000000
                // (the partner account the phone signs in with next)
                String kv = step.substring(5);
                System.setProperty(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
            } else if (step.startsWith("grant:")) {
                // the user allows these permissions when the app asks (comma separated; android.permission. may be left off)
                for (String p : step.substring(6).split(",")) {
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(p.contains(".") ? p : "android.permission." + p);
                }
            } else if (step.startsWith("wifi:")) {
                // the user leaves the app, joins this Wi-Fi in the phone's settings and comes back
                stack.peek().pause();
                standin.AddDeviceWorld.joinWifi(step.substring(5));
                stack.peek().resume();
            } else if (step.startsWith("pick:")) {
                // the user picks a picture in the phone's gallery (an image file on this machine; a plain
                // photo made here when none is named), which hands it back to the page that asked
                java.io.File picture = new java.io.File(step.substring(5));
                if (step.length() == 5) {
                    picture = new java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir("Pictures"), "gallery-photo.png");
                    android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(320, 240, android.graphics.Bitmap.Config.ARGB_8888);
                    photo.eraseColor(0xff4a7bd0);
                    try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
                        photo.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
                    }
                }
                if (pick == null) System.out.println("!! no page asked for a picture");
                else Shadows.shadowOf((Activity) pick[0]).callOnActivityResult((Integer) pick[1], Activity.RESULT_OK,
                        new Intent().setData(android.net.Uri.fromFile(picture)));
                pick = null;
            } else if (step.startsWith("scan:")) {
                // the user holds a code with this text in front of the phone's camera: the scan view hears it
                View scanner = findOfClass(a.getWindow().getDecorView(), com.huawei.hms.hmsscankit.RemoteView.class);
                if (scanner == null) System.out.println("!! no scan view");
                else ((com.huawei.hms.hmsscankit.OnResultCallback) org.robolectric.util.ReflectionHelpers.getField(scanner, "resultCallback"))
                        .onResult(new com.huawei.hms.ml.scan.HmsScan[]{new com.huawei.hms.ml.scan.HmsScan(step.substring(5), com.huawei.hms.ml.scan.HmsScan.QRCODE_SCAN_TYPE)});
            } else if (step.startsWith("wait:")) {
                // real time too: answers of the stand-ins arrive on other threads
                for (long left = Long.parseLong(step.substring(5)); left > 0; left -= 50) {
                    Thread.sleep(50);
                    ShadowLooper.idleMainLooper(Math.min(50, left), java.util.concurrent.TimeUnit.MILLISECONDS);
                }
            } else if (step.startsWith("click:") || step.startsWith("tap:") || step.startsWith("clickin:")) {
                // a finger's tap at the view's centre: it lands on whatever the user would hit there
                touch(step.startsWith("tap:") ? withText(step.substring(4))
                        : step.startsWith("clickin:") ? clickableIn(find(step.substring(8))) : find(step.substring(6)), 0);
            } else if (step.startsWith("press:")) {
                // a finger held on the view for the given ms, then lifted (e.g. a PTZ arrow)
                // <id>@<x>,<y>: the finger at that point of the view (fractions of its width and height), e.g. a wheel's right arrow;
                // <id>@<x>,<y>><x>,<y>: moved to the second point while held (a drag, e.g. a time ruler)
                String kv = step.substring(6);
                int eq = kv.indexOf('=');
                String id = eq < 0 ? kv : kv.substring(0, eq);
                int at = id.indexOf('@');
                float[] p = {0.5f, 0.5f, 0.5f, 0.5f};
                if (at > 0) {
                    String[] xy = id.substring(at + 1).split("[,>]");
                    for (int i = 0; i < 4; i++) p[i] = Float.parseFloat(xy[i % xy.length]);
                    id = id.substring(0, at);
                }
                touch(find(id), eq < 0 ? 500 : Long.parseLong(kv.substring(eq + 1)), p);
            } else if (step.startsWith("web:")) {
                // a tap on a link of the page the WebView shows (its scripts do not run here)
                webTap(a, step.substring(4));
            } else if (step.startsWith("act:")) {
                // the world around the phone does something now (e.g. a camera calls): that test-side class's static act()
                Class.forName(step.substring(4)).getMethod("act").invoke(null);
            } else if (step.startsWith("type:")) {
                String kv = step.substring(5);
                int eq = kv.indexOf('=');
                View v = idOf(kv.substring(0, eq).split("#")[0]) == 0
                        ? withText(kv.substring(0, eq)) : find(kv.substring(0, eq));
                String text = kv.substring(eq + 1);
                if (text.contains("${code}")) {
                    String code = standin.cloud.AccountEndpoints.lastCode();
                    text = text.replace("${code}", code == null ? "" : code);
                }
                if (!(v instanceof TextView)) v = firstEditText(v);
                if (v instanceof TextView && reach(v, "type into") != null) ((TextView) v).setText(text);
            } else {
                System.out.println("!! unknown step " + step);
            }
            ShadowLooper.idleMainLooper();
            report(step);
        }
        while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
    }

    private Activity top() { return stack.peek().get(); }

    private void start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> ctl = Robolectric.buildActivity(cls, intent);
            stack.push(ctl);
            ctl.setup();
            ShadowLooper.idleMainLooper();
        } catch (ClassNotFoundException e) {
            System.out.println("!! not in the build: " + intent.getComponent().getClassName());
        }
    }

    /** Drops finished activities and starts the ones the app asked for, as the system would. */
    private void follow() {
        // the work the app hands to an IntentService (e.g. a download) runs as the system would run it
        for (Intent svc; (svc = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            try {
                Class<?> cls = svc.getComponent() == null ? null : Class.forName(svc.getComponent().getClassName());
                if (cls == null || !android.app.IntentService.class.isAssignableFrom(cls)) continue;
                System.out.println("-> service " + cls.getName());
                @SuppressWarnings("unchecked")
                Class<? extends android.app.Service> sc = (Class<? extends android.app.Service>) cls;
                Robolectric.buildService(sc, svc).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                System.out.println("!! not in the build: " + svc.getComponent().getClassName());
            }
        }
        for (int guard = 0; guard < 20; guard++) {
            Intent next = null;
            Activity from = null;
            int requestCode = -1;
            for (ActivityController<? extends Activity> c : stack) {
                org.robolectric.shadows.ShadowActivity sa = Shadows.shadowOf(c.get());
                org.robolectric.shadows.ShadowActivity.IntentForResult forResult = sa.peekNextStartedActivityForResult();
                next = sa.getNextStartedActivity();
                if (next != null) {
                    if (forResult != null && forResult.intent.filterEquals(next)) {
                        sa.getNextStartedActivityForResult();
                        from = c.get();
                        requestCode = forResult.requestCode;
                    }
                    break;
                }
            }
            if (next == null) next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            boolean popped = false;
            while (!stack.isEmpty() && top().isFinishing()) {
                Activity done = stack.pop().pause().stop().destroy().get();
                popped = true;
                Object[] caller = callers.remove(done);
                // an activity started for a result hands it to the one that asked, as the system does
                if (caller != null && !((Activity) caller[0]).isFinishing()) {
                    Shadows.shadowOf((Activity) caller[0]).callOnActivityResult((Integer) caller[1],
                            Shadows.shadowOf(done).getResultCode(), Shadows.shadowOf(done).getResultIntent());
                }
            }
            if (next == null) {
                // the page that is uncovered comes back to the front
                if (popped && !stack.isEmpty()) stack.peek().restart().resume();
                return;
            }
            if (next.getComponent() == null) {
                android.content.pm.ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager()
                        .resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY);
                if (ri == null) {
                    // the gallery (the host's): a pick waits for the step pick:<picture>
                    if (Intent.ACTION_PICK.equals(next.getAction()) && from != null) pick = new Object[]{from, requestCode};
                    System.out.println("!! no activity for " + next);
                    continue;
                }
                next.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
            }
            if (toExisting(next, popped)) continue;
            System.out.println("-> started " + next.getComponent().getClassName());
            if (!stack.isEmpty() && !popped) stack.peek().pause().stop();
            start(next);
            if (from != null && !stack.isEmpty()) callers.put(top(), new Object[]{from, requestCode});
        }
    }

    /**
     * A singleTask activity already on the stack (or a singleTop one on top) gets the intent as a new
     * intent, the ones above it closed, as the system does; false when a new instance is to start.
     */
    private boolean toExisting(Intent next, boolean uncovered) {
        int mode;
        try {
            mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        ActivityController<? extends Activity> found = null;
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getClass().getName().equals(next.getComponent().getClassName()) && !c.get().isFinishing()) { found = c; break; }
        }
        boolean singleTop = mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP || (next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        if (found == null || !(mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK || (singleTop && found == stack.peek()))) return false;
        System.out.println("-> new intent to " + next.getComponent().getClassName());
        // a page that just closed above it (finish() after startActivity) left it stopped too
        boolean covered = uncovered || stack.peek() != found;
        while (stack.peek() != found) stack.pop().pause().stop().destroy();
        found.newIntent(next);
        if (covered) found.restart().resume();
        ShadowLooper.idleMainLooper();
        return true;
    }

    private View find(String id) {
        // id#N: the N-th shown view (from 1) of that id, e.g. the second row of a list; the windows from the top one down
        int hash = id.indexOf('#');
        int res = idOf(hash > 0 ? id.substring(0, hash) : id);
        int n = hash > 0 ? Integer.parseInt(id.substring(hash + 1).trim()) : 1;
        java.util.List<View> shown = new java.util.ArrayList<>();
        View hidden = null;
        for (View w : windows()) {
            if (res == 0) break;
            collect(w, res, shown);
            if (hidden == null) hidden = w.findViewById(res);
        }
        if (n >= 1 && n <= shown.size()) return shown.get(n - 1);
        // a hidden one: the tap says why it cannot be made
        if (hash < 0 && hidden != null) return hidden;
        System.out.println("!! no view @id/" + id);
        return null;
    }

    /** The app's id of that name, else the framework's (android:id/..., e.g. a dialog's button1, a time picker's toggle_mode); 0: neither has it. */
    private int idOf(String name) {
        int res = top().getResources().getIdentifier(name.trim(), "id", R.class.getPackage().getName());
        return res != 0 ? res : top().getResources().getIdentifier(name.trim(), "id", "android");
    }

    private static boolean isSubWindow(View r) {
        int type = ((WindowManager.LayoutParams) r.getLayoutParams()).type;
        return type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
    }

    /** The windows of the top page (the page, its dialogs and popups), the topmost first, as the phone stacks them. */
    private java.util.List<View> windows() {
        java.util.List<View> roots = ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        java.util.Set<android.os.IBinder> page = new java.util.HashSet<>();
        page.add(top().getWindow().getAttributes().token);
        java.util.List<View> out = new java.util.ArrayList<>();
        for (View r : roots) {
            // the page's own windows carry its token; a popup that of the window it hangs from
            WindowManager.LayoutParams p = (WindowManager.LayoutParams) r.getLayoutParams();
            if (!page.contains(p.token) || r.getVisibility() != View.VISIBLE) continue;
            page.add(r.getWindowToken());
            // the page's own window lies below its dialogs, even those shown before it was added
            int at = p.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? out.size() : 0;
            if (p.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && p.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW) {
                // a popup lies just above the window it hangs from (and the popups shown on it before);
                // a dialog shown later lies above both
                while (at < out.size() && out.get(at).getWindowToken() != p.token) at++;
                while (at > 0 && isSubWindow(out.get(at - 1))) at--;
            }
            out.add(at, r);
        }
        // system windows (a toast) lie above every page
        out.sort(java.util.Comparator.comparingInt(r -> ((WindowManager.LayoutParams) r.getLayoutParams()).type
                >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW ? 0 : 1));
        return out;
    }

    /** The window a finger at (x, y) on the screen touches: the topmost that holds the point or takes every touch. */
    private View windowAt(float x, float y) {
        for (View w : windows()) {
            int flags = ((WindowManager.LayoutParams) w.getLayoutParams()).flags;
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            if (x >= at[0] && y >= at[1] && x < at[0] + w.getWidth() && y < at[1] + w.getHeight()
                    || (flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) return w;
        }
        return null;
    }

    /** The window a finger on the view's centre reaches; null (saying why) when it is hidden, has no size, is disabled or covered. */
    private View reach(View v, String what) {
        if (v == null) return null;
        android.graphics.Rect seen = new android.graphics.Rect();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.isShown() && (!v.getGlobalVisibleRect(seen) || !seen.contains(at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2))) {
            // the user scrolls the page to it first
            v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
            ShadowLooper.idleMainLooper();
        }
        v.getLocationOnScreen(at);
        View w = windowAt(at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
        String why = !v.isShown() ? "hidden" : v.getWidth() <= 0 || v.getHeight() <= 0 ? "no size" : !v.isEnabled() ? "disabled"
                : w == null ? "off the screen" : w != v.getRootView() ? "covered by " + windowName(w) : null;
        if (why == null) return w;
        System.out.println("!! cannot " + what + " " + name(v) + ": " + why);
        return null;
    }

    /**
     * A finger on the view's centre, held for ms (a tap when 0), handed to the window on top there as the phone does;
     * when something else there takes the touch (a view drawn over it) or it is disabled, the touch is called off.
     */
    private void touch(View v, long ms) throws InterruptedException {
        touch(v, ms, new float[] {0.5f, 0.5f, 0.5f, 0.5f});
    }

    /** p: where the finger goes down and where it is lifted, as fractions of the view's width and height. */
    private void touch(View v, long ms, float[] p) throws InterruptedException {
        View w = reach(v, "tap");
        if (w == null) return;
        int[] at = new int[2], win = new int[2];
        v.getLocationOnScreen(at);
        w.getLocationOnScreen(win);
        float x = at[0] - win[0] + v.getWidth() * p[0], y = at[1] - win[1] + v.getHeight() * p[1];
        float dx = v.getWidth() * (p[2] - p[0]), dy = v.getHeight() * (p[3] - p[1]);
        long down = SystemClock.uptimeMillis();
        View hit = w.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0)) ? w : null;
        // the view that took the touch: down the chain of touch targets the window's views keep
        for (Object t; hit instanceof ViewGroup && (t = ReflectionHelpers.getField(hit, "mFirstTouchTarget")) != null; ) {
            hit = ReflectionHelpers.getField(t, "child");
        }
        String why = hit == null || hit == w ? null : !within(hit, v) && !within(v, hit) ? "covered by " + name(hit) : !hit.isEnabled() ? name(hit) + " is disabled" : null;
        if (why != null) {
            w.dispatchTouchEvent(android.view.MotionEvent.obtain(down, SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_CANCEL, x, y, 0));
            System.out.println("!! cannot tap " + name(v) + ": " + why);
            return;
        }
        if (hit == null || hit == w || hit != v && within(v, hit) && !hit.isClickable() && !hit.isLongClickable()) {
            // only the page, or a list or scroll view around the view, takes it: the tap does nothing
            System.out.println("!! nothing takes the tap on " + name(v) + (hit == null || hit == w ? "" : " (" + name(hit) + " holds it)"));
        }
        for (long left = Math.max(ms, 50); left > 0; left -= 50) {
            if (ms > 0) Thread.sleep(50);
            ShadowLooper.idleMainLooper(Math.min(50, left), java.util.concurrent.TimeUnit.MILLISECONDS);
            if (dx != 0 || dy != 0) {
                float done = 1 - (float) Math.max(left - 50, 0) / Math.max(ms, 50);
                w.dispatchTouchEvent(android.view.MotionEvent.obtain(down, SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE,
                        x + dx * done, y + dy * done, 0));
            }
        }
        w.dispatchTouchEvent(android.view.MotionEvent.obtain(down, SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static boolean within(View v, View group) {
        for (android.view.ViewParent p = v.getParent(); v != group && p instanceof View; p = p.getParent()) v = (View) p;
        return v == group;
    }

    private static String name(View v) {
        String id = v.getClass().getSimpleName();
        try { if (v.getId() != View.NO_ID) id = "@id/" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception ignored) { }
        return v instanceof TextView && ((TextView) v).getText().length() > 0 ? id + " \"" + ((TextView) v).getText() + "\"" : id;
    }

    /** "dialog <class>", "popup <class>" or "page" for a window. */
    private static String windowName(View w) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getWindow() != null && d.getWindow().peekDecorView() == w) return "dialog " + d.getClass().getName();
        }
        if (w.getClass().getName().endsWith("PopupDecorView")) return "popup " + ReflectionHelpers.getField(w, "this$0").getClass().getName();
        return ((WindowManager.LayoutParams) w.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? "page" : "window "
                + ((WindowManager.LayoutParams) w.getLayoutParams()).getTitle();
    }

    /** The shown view whose text, or else hint, is this: the windows from the top one down. */
    private View withText(String text) {
        View v = null;
        for (View w : windows()) if (v == null) v = withText(w, text);
        if (v == null) System.out.println("!! no view shows \"" + text + "\"");
        return v;
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && v.isShown() && (text.contentEquals(((TextView) v).getText())
                || ((TextView) v).getText().length() == 0 && ((TextView) v).getHint() != null && text.contentEquals(((TextView) v).getHint()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View clickableIn(View v) {
        if (v == null || !v.isShown()) return null;
        if (v.isClickable()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = clickableIn(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    private static void collect(View v, int id, java.util.List<View> out) {
        if (v.getId() == id && v.getVisibility() == View.VISIBLE) out.add(v);
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    private static View findOfClass(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findOfClass(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The first EditText inside a compound input view (e.g. a code entry made of boxes). */
    private static View firstEditText(View v) {
        if (v instanceof EditText) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View e = firstEditText(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    private void report(String step) throws Exception {
        follow();
        if (stack.isEmpty()) { System.out.println("== (no activity left)"); return; }
        Activity a = top();
        View decor = a.getWindow().getDecorView();
        System.out.println("== " + a.getClass().getName() + "  " + decor.getWidth() + "x" + decor.getHeight()
                + "  title=\"" + a.getTitle() + "\"");
        View web = findOfClass(decor, android.webkit.WebView.class);
        String[] page = web == null || !web.isShown() ? null : page((android.webkit.WebView) web);
        ShadowLooper.idleMainLooper();
        dump(decor, 1);
        if (page != null) System.out.println("   web " + page[0] + "\n     \"" + pageText(page[1]) + "\"");
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // a toast of the app's own view: the words it shows
        View words = toast == null && ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                ? findOfClass(ShadowToast.getLatestToast().getView(), TextView.class) : null;
        if (words != null) toast = ((TextView) words).getText();
        if (toast != null) System.out.println("   toast: \"" + toast + "\"");
        java.util.List<View> windows = windows();
        java.util.Collections.reverse(windows);
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        decor.draw(c);
        // each dialog or popup shown over the page, the lowest first, drawn where the phone places it (dimmed below the top dimming one)
        View dims = null;
        for (View w : windows) if ((((WindowManager.LayoutParams) w.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) dims = w;
        for (View w : windows) {
            if (w == dims) c.drawARGB((int) (((WindowManager.LayoutParams) w.getLayoutParams()).dimAmount * 255), 0, 0, 0);
            if (w == decor) continue;
            System.out.println("   " + windowName(w) + ":");
            dump(w, 2);
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            c.save();
            c.translate(at[0], at[1]);
            w.draw(c);
            c.restore();
        }
        File out = new File("target/launch/" + String.format("%02d", shot++) + "-" + a.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("   screenshot: " + out.getPath());
    }

    /** The page each WebView shows, {address, html}: fetched once per address, with the headers the app gave, as the WebView loads it. */
    private final java.util.Map<android.webkit.WebView, String[]> pages = new java.util.WeakHashMap<>();

    private String[] page(android.webkit.WebView w) {
        String url = Shadows.shadowOf(w).getLastLoadedUrl();
        String[] p = pages.get(w);
        // a script the app runs in the page shown is no new page
        if (url != null && url.startsWith("javascript:")) return p;
        if (url == null || !url.startsWith("http")) return null;
        if (p != null && p[0].equals(url)) return p;
        okhttp3.Request.Builder get = new okhttp3.Request.Builder().url(url);
        java.util.Map<String, String> headers = Shadows.shadowOf(w).getLastAdditionalHttpHeaders();
        if (headers != null) headers.forEach((k, v) -> { if (k != null && v != null) get.header(k, v); });
        String html;
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(get.build()).execute()) {
            html = r.body().string();
        } catch (Exception e) {
            html = "(page not loaded: " + e + ")";
        }
        p = new String[]{url, html};
        pages.put(w, p);
        // the page has loaded: the app's clients hear it as from the phone's web engine
        if (Shadows.shadowOf(w).getWebChromeClient() != null) Shadows.shadowOf(w).getWebChromeClient().onProgressChanged(w, 100);
        if (Shadows.shadowOf(w).getWebViewClient() != null) Shadows.shadowOf(w).getWebViewClient().onPageFinished(w, url);
        return p;
    }

    /** A page's text as shown, links in [brackets] (the page's scripts do not run here). */
    private static String pageText(String html) {
        return html.replaceAll("(?is)<(script|style|head)[^>]*>.*?</\\1>", " ").replaceAll("(?is)<a\\b[^>]*>(.*?)</a>", "[$1]")
                .replaceAll("(?s)<[^>]*>", " ").replace("&amp;", "&").replaceAll("\\s+", " ").trim();
    }

    /** A tap on the link of that text: the app's WebViewClient sees it first, as on a phone (where no app takes the link, starting it fails). */
    private void webTap(Activity a, String text) {
        View found = findOfClass(a.getWindow().getDecorView(), android.webkit.WebView.class);
        android.webkit.WebView w = (android.webkit.WebView) found;
        String[] p = w == null ? null : page(w);
        if (p == null) { System.out.println("!! no web page"); return; }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?is)<a\\b[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>").matcher(p[1]);
        while (m.find()) {
            if (!m.group(2).replaceAll("<[^>]*>", "").trim().equals(text)) continue;
            String href = m.group(1).replace("&amp;", "&");
            java.util.regex.Matcher js = java.util.regex.Pattern.compile("javascript:(\\w+)\\.(\\w+)\\(\\)").matcher(href);
            if (js.matches()) {
                // the page calls a method of an object the app gave it (addJavascriptInterface)
                Object bridge = Shadows.shadowOf(w).getJavascriptInterface(js.group(1));
                if (bridge == null) { System.out.println("!! the page has no " + js.group(1)); return; }
                try { bridge.getClass().getMethod(js.group(2)).invoke(bridge); } catch (Exception e) { throw new RuntimeException(e); }
                return;
            }
            okhttp3.HttpUrl base = okhttp3.HttpUrl.get(p[0]);
            String url = href.contains("://") ? href : String.valueOf(base.resolve(href));
            android.webkit.WebViewClient client = Shadows.shadowOf(w).getWebViewClient();
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            boolean taken;
            try {
                taken = client != null && client.shouldOverrideUrlLoading(w, url);
            } finally {
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
            }
            if (!taken) w.loadUrl(url);
            return;
        }
        System.out.println("!! no link \"" + text + "\" on " + p[0]);
    }

    private static void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        // a chosen option or a switch shows as [checked] / [selected] (its picture tells it on the phone)
        String mark0 = (v instanceof android.widget.Checkable && ((android.widget.Checkable) v).isChecked() ? " [checked]" : "")
                + (v.isSelected() ? " [selected]" : "");
        String mark = mark0;
        if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null) {
            // the picture an option or switch shows (e.g. a chosen / not chosen mark)
            int res = Shadows.shadowOf(((android.widget.ImageView) v).getDrawable()).getCreatedFromResId();
            try { if (res > 0 && v.getId() != View.NO_ID) mark += " <" + v.getResources().getResourceEntryName(res) + ">"; } catch (Exception ignored) { }
        }
        if (!(v instanceof TextView) && !mark.isEmpty() && v.getId() != View.NO_ID) {
            try {
                System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + " @id/" + v.getResources().getResourceEntryName(v.getId()) + mark);
            } catch (Exception ignored) { }
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            if ((t != null && t.length() > 0) || v instanceof EditText) {
                String id = "";
                try { if (v.getId() != View.NO_ID) id = " @id/" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception ignored) { }
                System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + id + "  \"" + t + "\""
                        + (hint != null && (t == null || t.length() == 0) ? " hint=\"" + hint + "\"" : "") + mark);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
