/*
 * Hosts the phone reminder screens for one device in the fl_content container, swapping fragments
 * with replace transactions. On creation it loads the device named by the "DEVICE_ID" extra. It
 * shows the guide fragment when the device's telephone call status is "unopen", and the settings
 * fragment otherwise. The settings fragment's click callbacks switch to the contact fragment or
 * the purchase notes fragment, and the title back button returns from those two to the settings
 * fragment. Leaving the screen sends the device object back under "DEVICE_INFO" with RESULT_OK,
 * and tokenErrorToLogin clears the stored login and sends the user to a login screen.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.phone_reminder;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.component.ActivityManager;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.ali.AliAccountHelper;
import com.belvirex.common.CommonManager;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.LenovoLoginActivity;
import com.belvirex.qiaoanzhilian.ui.activity.personal.LoginActivity;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.List;

public class PhoneReminderSetActivity extends BaseActivity implements PhoneReminderSetFragment.OnClickListener {

    @BindView(R.id.fl_content)
    public FrameLayout fl_content;
    @BindView(R.id.title_tv)
    public TextView title_tv;

    /**
     * Looked up once in onCreate, handed to each fragment and returned by quit. The "DEVICE_ID"
     * extra must resolve to a device, because onCreate calls getTelephoneCallInfoStatus on it
     * directly.
     */
    private NewDeviceInfo mDevice;
    /**
     * Set to the name of the fragment last shown by each show method.
     */
    private String tag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_reminder_set;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDevice = MainPageHelper.getNewDeviceBeanById(getIntent().getStringExtra("DEVICE_ID"));
        title_tv.setText(R.string.phone_reminder);

        String callStatus = mDevice.getTelephoneCallInfoStatus();
        // Comparing from the literal side means a null status shows the settings fragment rather
        // than throwing.
        if ("unopen".equals(callStatus)) {
            addPhoneRemindGuideFragment();
        } else {
            addPhoneReminderSetFragment();
        }
    }

    @OnClick(R.id.return_back)
    public void back() {
        // The visible fragment decides the action. From the contact or purchase notes fragment
        // this goes back to a fresh settings fragment; from any other fragment, or from none, the
        // screen is closed.
        Fragment fragment = showFragmentName();
        if (fragment instanceof PhoneReminderContactFragment) {
            addPhoneReminderSetFragment();
        } else if (fragment instanceof PhoneReminderBuyNoticeFragment) {
            addPhoneReminderSetFragment();
        } else {
            quit();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key always calls quit, whatever fragment is visible, before the event
        // is passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            quit();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the same mDevice object that was loaded in onCreate and passed to the fragments.
     */
    private void quit() {
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDevice);
        setResult(RESULT_OK, intent);
        finish();
    }


    private void addPhoneRemindGuideFragment() {
        title_tv.setText(R.string.phone_reminder);
        tag = "PhoneRemindGuideFragment";
        PhoneRemindGuideFragment fragment = PhoneRemindGuideFragment.newInstance(mDevice);
        // replace drops whatever fragment is in fl_content, and each transaction is also pushed on
        // the back stack under a class-name label.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, fragment, tag)
                .addToBackStack(PhoneRemindGuideFragment.class.getSimpleName())
                .commit();
    }

    private void addPhoneReminderSetFragment() {
        title_tv.setText(R.string.phone_reminder);
        tag = "PhoneReminderSetFragment";
        PhoneReminderSetFragment fragment = PhoneReminderSetFragment.newInstance(mDevice);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, fragment, tag)
                .addToBackStack(PhoneReminderSetFragment.class.getSimpleName())
                .commit();
    }

    private void phoneReminderContactFragment() {
        title_tv.setText(R.string.phone_reminder);
        tag = "phoneReminderContactFragment";
        PhoneReminderContactFragment fragment = PhoneReminderContactFragment.newInstance(mDevice);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, fragment, "PhoneReminderContactFragment")
                .addToBackStack(PhoneReminderSetFragment.class.getSimpleName())
                .commit();
    }

    private void addPhoneReminderBuyNoticeFragment() {
        title_tv.setText(R.string.purchase_notes);
        tag = "PhoneReminderBuyNoticeFragment";
        // Unlike the other fragments, this one is built without the device.
        PhoneReminderBuyNoticeFragment fragment = new PhoneReminderBuyNoticeFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, fragment, tag)
                .addToBackStack(PhoneReminderSetFragment.class.getSimpleName())
                .commit();
    }


    @Override
    public void onAnswerPhoneClick() {
        phoneReminderContactFragment();
    }

    @Override
    public void onServiceDescription() {
        addPhoneReminderBuyNoticeFragment();
    }

    /**
     * Returns the first fragment in the FragmentManager list that is added and visible, or null
     * when there is none. Because every show method uses replace, normally at most one such
     * fragment exists.
     */
    public Fragment showFragmentName() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isAdded() && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Can be called from any thread, because all the work is posted to the UI thread.
     */
    public void tokenErrorToLogin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(getResources().getString(R.string.error_str_430));
                // The AliAccountHelper logout is skipped when CommonManager.isLenovoApp is true
                // for this package; the stored token and user id are cleared in both cases.
                if (!CommonManager.isLenovoApp(getPackageName())) {
                    AliAccountHelper.logout();

                }
                SharedPrefsManager.putString("login_token", "");
                SharedPrefsManager.putString("login_userid", "");

                Intent intent = new Intent(PhoneReminderSetActivity.this, LoginActivity.class);
                if (CommonManager.isLenovoApp(getPackageName())) {
                    intent.setClass(PhoneReminderSetActivity.this, LenovoLoginActivity.class);
                }
                // FLAG_ACTIVITY_CLEAR_TOP and finishAllActivity together leave the login activity
                // as the only screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PhoneReminderSetActivity.this.startActivity(intent);
                ActivityManager.getInstance().finishAllActivity();
            }
        });

    }
}
