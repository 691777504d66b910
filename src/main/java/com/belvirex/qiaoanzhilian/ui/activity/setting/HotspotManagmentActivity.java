/*
 * Lets the user view and change a device's MiFi hotspot name and password. onCreate sets the
 * data-binding layout. parseIntent then reads the NewDeviceInfo extra and builds a SettingHelp for
 * it, and initData fills both fields from the device's MiFiInfo, installs input filters and
 * watchers, and wires the save button. Save sends the trimmed name and password, with the existing
 * switch value, through SettingHelp.setMiFi. A non-null reply is copied into mMiFiInfo and
 * mDeviceBean and a tip dialog is shown, whose confirm button calls quit to hand the updated
 * device back to the caller.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.belvirex.androidmysdk.setting.bean.setting.mifi.SetMiFiResp;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.util.EmojiFilter;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityHostSpotManagementBinding;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.MiFiInfo;

import java.util.Timer;
import java.util.TimerTask;

public class HotspotManagmentActivity extends BelvirexBaseActivity {

    /**
     * Device passed in under DEVICE_INFO; updated in place after a successful save and returned by
     * quit.
     */
    private NewDeviceInfo mDeviceBean;
    public MiFiInfo mMiFiInfo;
    /**
     * Name and password as loaded from the device, used to tell whether the user changed anything;
     * they are not updated after a save.
     */
    private String mMifissid;
    private String mMifipwd;
    private SettingHelp mSettingHelp;
    private ActivityHostSpotManagementBinding binding;

    private void dataCardSwitchingDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_wifi_switch_tip, null);
        try {
            alertDialog.setView(inflate);
            alertDialog.show();
            alertDialog.setCancelable(true);
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.setCanceledOnTouchOutside(true);

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        AppCompatTextView tv_cotent = (AppCompatTextView) inflate.findViewById(R.id.tv_cotent);
        tv_cotent.setText(R.string.hotspot_3);

        TextView text = (TextView) inflate.findViewById(R.id.tv_finish);
        text.setText(R.string.confirm_i_know);
        // Only this button leads to quit; cancelling with back or an outside touch just dismisses
        // the dialog and leaves the screen open.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    quit();
                }
            }
        });

    }

    private void initData() {
        binding.title.returnBack.setOnClickListener(v -> quit());
        // mDeviceBean must be non-null here, so parseIntent has to run first. When the device has
        // no MiFiInfo the fields stay empty and pressing save sends nothing.
        mMiFiInfo = mDeviceBean.getMifiInfo();
        if (mMiFiInfo != null) {
            this.mMifissid = mMiFiInfo.getMifi_ssid();
            this.mMifipwd = mMiFiInfo.getMifi_pwd();
            binding.editTextName.setText(this.mMifissid);
            binding.editTextPass.setText(this.mMifipwd);
        }
        // Starts false because the fields hold the loaded values; the two watchers below set it
        // true only while either trimmed field differs from them.
        binding.setInSelect(false);

        // The name field gets an EmojiFilter built with 32; setFilters replaces any filters set in
        // the layout.
        InputFilter[] filters = {new EmojiFilter(32)};
        binding.editTextName.setFilters(filters);
        // Moves the cursor to the end of the prefilled name before the keyboard is requested.
        Selection.setSelection(binding.editTextName.getText(), binding.editTextName.getText().toString().length());
        showKeyboard(binding.editTextName);
        binding.tvAddToGroup.setOnClickListener(v -> {
            // Checks run in order and stop at the first failure: empty name, empty password, then
            // the trimmed password must pass ZhengZeUtil.isPassword20 and have at least 8
            // characters, else the password hint is shown. A 7-character password fails the length
            // test even if isPassword20 accepts it.
            if (TextUtils.isEmpty(binding.editTextName.getText().toString().trim())) {
                ToastUtil.showToast(getResources().getString(R.string.input_name));
                return;
            } else if (TextUtils.isEmpty(binding.editTextPass.getText().toString().trim())) {
                ToastUtil.showToast(getResources().getString(R.string.input_password));
                return;
            } else if (ZhengZeUtil.isPassword20(binding.editTextPass.getText().toString().trim())
                    && binding.editTextPass.getText().toString().trim().length() >= 8) {
                if (this.mMiFiInfo != null) {
                    // Refuses to send when both trimmed fields equal the loaded values, so an
                    // unchanged setting produces only a toast.
                    if (this.mMifissid.equals(binding.editTextName.getText().toString().trim())
                            && this.mMifipwd.equals(binding.editTextPass.getText().toString().trim())) {
                        ToastUtil.showToast(getString(R.string.host_name_pass_no_modify));
                        return;
                    }
                    // The current switch value is sent unchanged; only name and password come from
                    // the fields. The reply is delivered to setMiFiResponse.
                    int mifi_switch = this.mMiFiInfo.getMifi_switch();
                    String ssid = binding.editTextName.getText().toString().trim();
                    String pwd = binding.editTextPass.getText().toString().trim();
                    this.mSettingHelp.setMiFi(mifi_switch, ssid, pwd, this::setMiFiResponse);

                }
            } else {
                ToastUtil.showShort(getResources().getString(R.string.password_hint));
            }
        });

        // Replaces the password filters with two: one that rejects CJK input, then an EmojiFilter
        // built with 20.
        binding.editTextPass.setFilters(new InputFilter[]{new InputFilter() {
            //中文验证
            public boolean isChinese(char c) {
                // Returns true when the character lies in any of the nine listed Unicode blocks,
                // false otherwise. Full-width Latin letters count too, since they sit in the
                // halfwidth and fullwidth forms block.
                Character.UnicodeBlock of = Character.UnicodeBlock.of(c);
                if (of != Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
                    if (of != Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) {
                        if (of != Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) {
                            if (of != Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B) {
                                if (of != Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION) {
                                    if (of != Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
                                        if (of != Character.UnicodeBlock.CJK_RADICALS_SUPPLEMENT) {
                                            if (of != Character.UnicodeBlock.KANGXI_RADICALS) {
                                                if (of != Character.UnicodeBlock.IDEOGRAPHIC_DESCRIPTION_CHARACTERS) {
                                                    return false;
                                                }
                                            }
                                            return true;
                                        }
                                        return true;
                                    }
                                    return true;
                                }
                                return true;
                            }
                            return true;
                        }
                        return true;
                    }
                    return true;
                }
                return true;
            }

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (isChinese(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        }, new EmojiFilter(20)});

        // Both watchers compare with TextUtils.equals, which also copes with null loaded values
        // when the device has no MiFiInfo.
        binding.editTextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.equals(HotspotManagmentActivity.this.mMifissid, binding.editTextName.getText().toString().trim())
                        && TextUtils.equals(HotspotManagmentActivity.this.mMifipwd, binding.editTextPass.getText().toString().trim())) {
                    binding.setInSelect(false);
                } else {
                    binding.setInSelect(true);
                }
            }
        });

        // Same check as the name watcher, so an edit in either field updates inSelect.
        binding.editTextPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.equals(HotspotManagmentActivity.this.mMifissid, binding.editTextName.getText().toString().trim())
                        && TextUtils.equals(HotspotManagmentActivity.this.mMifipwd, binding.editTextPass.getText().toString().trim())) {
                    binding.setInSelect(false);
                } else {
                    binding.setInSelect(true);
                }
            }
        });
    }

    private void initView() {
        binding.title.titleTv.setText(R.string.hotspot_management);
    }

    private void parseIntent() {
        // The intent must carry extras holding a NewDeviceInfo under DEVICE_INFO; without extras
        // getExtras() returns null and this line throws.
        this.mDeviceBean = (NewDeviceInfo) getIntent().getExtras().getSerializable("DEVICE_INFO");
        this.mSettingHelp = new SettingHelp(mDeviceBean);
    }

    private void quit() {
        Intent intent = new Intent();
        // -1 is Activity.RESULT_OK; the intent carries the device under DEVICE_INFO, including any
        // MiFi change saved on this screen.
        setResult(-1, intent);
        intent.putExtra("DEVICE_INFO", this.mDeviceBean);
        finish();
    }

    public void setMiFiResponse(SetMiFiResp setMiFiResp) {
        // A null reply does nothing, with no toast and no local update. A non-null reply is
        // treated as success whatever its status, which is only logged.
        if (setMiFiResp != null) {
            ToastUtil.showToast(getString(R.string.save_succes));
            LogUtil.i("设置mifi:" + setMiFiResp.status);
            // The fields are read again here, so the stored values are what the fields hold when
            // the reply arrives.
            String ssid = binding.editTextName.getText().toString().trim();
            String pwd = binding.editTextPass.getText().toString().trim();
            this.mMiFiInfo.setMifi_ssid(ssid);
            this.mMiFiInfo.setMifi_pwd(pwd);
            this.mDeviceBean.setMifiInfo(this.mMiFiInfo);
            dataCardSwitchingDialog();
        }
    }

    /**
     * Waits 200 ms on a Timer thread and cancels the timer so its thread ends after this single
     * run. It then switches to the UI thread, because views may only be touched there.
     */
    private void showKeyboard(EditText finalEditText) {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalEditText != null) {
                            finalEditText.setFocusable(true);
                            finalEditText.setFocusableInTouchMode(true);
                            finalEditText.requestFocus();
                            InputMethodManager inputManager = (InputMethodManager) finalEditText.getContext().getSystemService(INPUT_METHOD_SERVICE);
                            // Toggles the soft input, then asks for it through the no-argument
                            // overload, which always targets editTextName whatever field was
                            // passed in.
                            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            showKeyboard();
                        }
                    }
                });
            }
        }, 200);
    }

    private void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (null != inputMethodManager) {
            inputMethodManager.showSoftInput(binding.editTextName, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Returns 0 because the layout is set in onCreate through DataBindingUtil.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    /**
     * System back returns the same result as the title's back arrow, since both call quit.
     */
    @Override
    public void onBackPressedSupport() {
        quit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: binding must exist before initView and initData use it, and parseIntent
        // must set mDeviceBean and mSettingHelp before initData reads them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_host_spot_management);
        parseIntent();
        initView();
        initData();
    }
}
