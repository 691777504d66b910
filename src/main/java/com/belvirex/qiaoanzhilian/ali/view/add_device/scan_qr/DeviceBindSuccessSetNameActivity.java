/*
 * Lets the user name a newly bound device and pick what it is used for, then moves on to the
 * player screen. The static launcher passes the device id, title and network type as intent
 * extras, and onCreate reads them before building the name field and purpose grid. The back key,
 * the return button and the done button all call Done. Done uses a random default name if the
 * field is blank, reports a purpose event, and sends the name through the presenter. On success
 * the screen moves to the player, and on failure it either redirects to login or shows a toast.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.biz_am.login.JooTextWatcher;
import com.belvirex.biz_dm.adapter.DeviceBindSuccessAdapter;
import com.belvirex.biz_dm.nick_name.NicknameChangedPresenter;
import com.belvirex.biz_dm.nick_name.NicknameChangedPresenterImpl;
import com.belvirex.common.util.EmojiFilter;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityDeviceBindSuccessSetNameBinding;
import com.raldatro.lib_common_data.OtherUtil;

public class DeviceBindSuccessSetNameActivity extends BelvirexBaseActivity {

    private String TAG = "DeviceBindSuccessSetNameActivity";
    private ActivityDeviceBindSuccessSetNameBinding binding;
    private String mDeviceid;
    /**
     * Selects the reporting prefix in setreportEvent: 1 is wifi, 2 is wired, 3 is bluetooth. It
     * defaults to 1 when the extra is missing.
     */
    private int distributionNetworkType;
    public String title;
    /**
     * Generated default name, shown as the field hint and submitted when the user leaves the field
     * blank.
     */
    public String nickName;
    /**
     * Becomes true after any grid tap, so Done only reports the "others" event when no purpose was
     * chosen.
     */
    private boolean isSelectpurposeNames = false;
    /**
     * Makes bindSuccess navigate at most once per instance, even if several rename requests
     * succeed from repeated done taps.
     */
    private boolean hadToCameraLivePlayer = false;
    private NicknameChangedPresenter nicknameChangedPresenter;

    /**
     * 参数需要修改的设备id
     */
    public static void toDeviceBindSuccessSetName(Activity activity, String bindDeviceId, String title, int distributionNetworkType) {
        Intent intent = new Intent(activity, DeviceBindSuccessSetNameActivity.class);
        // If an instance is already in the task, the activities above it are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("OnRefresh", "OnRefresh");
        intent.putExtra("bind_device_id", bindDeviceId);
        intent.putExtra("titleTv", title);
        intent.putExtra("distributionNetworkType", distributionNetworkType);
        activity.startActivity(intent);
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public int getLayoutId() {
        // The layout is set through data binding in onCreate instead of through this id.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarImage();
        // binding must be assigned before initView and initData, which both dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_bind_success_set_name);
        nicknameChangedPresenter = new NicknameChangedPresenterImpl();
        // Must run before initView, which reads title and distributionNetworkType from the extras.
        parseIntent();
        initView();
        initData();

    }

    @Override
    public void onBackPressedSupport() {
        // The back key does not close the screen directly; it submits the name the same way as the
        // done button.
        Done();
    }

    public void bindSuccess(String deviceId) {
        // Does nothing for an empty id or once navigation has already happened.
        if (!TextUtils.isEmpty(deviceId) && !hadToCameraLivePlayer) {
            hadToCameraLivePlayer = true;
            BaseActivity.bindSuccessClearTopToPlayer(deviceId);
        }
    }


    private void initView() {
        if (distributionNetworkType == 2) {
            binding.titleTv.setText(title);
        } else {
            binding.titleTv.setText(title);
        }
        binding.tvAddSuccess.setText(getResources().getString(R.string.add_success) + "!");
        // For example, the camera string followed by four characters from OtherUtil, giving the
        // string plus something like "a7k2".
        nickName = getString(R.string.camera) + OtherUtil.getStringRandomWithoutSensitiveWord(4);
        binding.etDeviceName.setHint(nickName);
        binding.etDeviceName.addTextChangedListener(mTextWatcher);
        InputFilter[] filters = {new EmojiFilter(30)};
        binding.etDeviceName.setFilters(filters);
        // The array order is the contract with setreportEvent: index 0 to 10 maps to the matching
        // event name, and "other" must stay at index 10 because Done reports that index by
        // default.
        String[] mPurposeName = new String[]{getString(R.string.residential_security), getString(R.string.elderly_care),
                getString(R.string.employee_standards), getString(R.string.anti_theft), getString(R.string.pet_care),
                getString(R.string.store_monitoring), getString(R.string.factory_monitoring), getString(R.string.farm_monitoring),
                getString(R.string.learning_monitoring), getString(R.string.take_care_of_children), getString(R.string.other)};
        final DeviceBindSuccessAdapter adapter = new DeviceBindSuccessAdapter(this, mPurposeName);
        binding.gridView.setAdapter(adapter);
        // Makes the grid's built-in press highlight invisible.
        binding.gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Log.v(TAG, "onItemClick  position:" + position);
                // Reports on every tap, so changing the choice several times sends several events.
                setreportEvent(position);
                adapter.setSelectPos(position);
                isSelectpurposeNames = true;
            }
        });
    }

    private void initData() {
        binding.returnBack.setOnClickListener(v -> Done());
        // Clearing the text fires mTextWatcher, which sets the input flag back to false.
        binding.deleteIv.setOnClickListener(v -> binding.etDeviceName.setText(""));
        binding.tvDone.setOnClickListener(v -> Done());

    }

    private TextWatcher mTextWatcher = new JooTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //更新ui
            String deviceName = binding.etDeviceName.getText().toString().trim();
            // The text is trimmed, so whitespace-only input counts as empty and clears the
            // binding's input flag.
            if (deviceName.isEmpty()) {
                binding.setInput(false);
            } else {
                binding.setInput(true);
            }
        }
    };

    private void Done() {
        // A trimmed empty or whitespace-only entry falls back to the generated nickName, so a
        // request is always sent with a non-empty name.
        String deviceName = binding.etDeviceName.getText().toString().trim();
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = nickName;
        }
        if (!isSelectpurposeNames) {
            // 10 is the index of the "other" entry in the purpose grid.
            setreportEvent(10);
        }
        modifyDeviceName(mDeviceid, deviceName);
    }

    private void modifyDeviceName(final String mDeviceId, final String deviceName) {
        nicknameChangedPresenter.notifyNicknameChanged(mDeviceId, deviceName, new NicknameChangedPresenterImpl.NicknameChangedCallback() {
            @Override
            public void onFailed(String errorCode) {
                // 失败提示
                NormalDialog.getInstance().dismissWaitingDialog();
                // This error code sends the user to login; every other code only shows the
                // set-failed toast.
                if ("E_000_003".equals(errorCode)) {
                    tokenErrorToLogin();
                } else {
                    ToastUtil.showShort(R.string.set_fail);
                }
            }

            // Uses the mDeviceid field rather than the mDeviceId parameter; Done passes the field,
            // so both hold the same id here.
            @Override
            public void onSuccess() {
                //跳转到播放界面
                bindSuccess(mDeviceid);
            }
        });
    }


    private void parseIntent() {
        Intent intent = getIntent();
        if (null != intent) {
            mDeviceid = intent.getStringExtra("bind_device_id");
            title = intent.getStringExtra("titleTv");
            // A missing type falls back to 1, so reporting uses the wifi names.
            distributionNetworkType = intent.getIntExtra("distributionNetworkType", 1);
        }
    }

    private void setreportEvent(int position) {
        // 上报模式
        String page_name = "";
        // If the type is not 1 to 3, or the position is not 0 to 10, page_name and mode stay empty
        // and the event is still reported with those empty strings. For example, type 2 with
        // position 4 gives page_name "wired_button_pet_care" and mode "wired".
        String mode = "";
        // Each branch uses the same position order as the purpose array in initView, changing only
        // the prefix.
        if (distributionNetworkType == 1) {
            mode = "wifi";
            if (position == 0) {
                page_name = "wifi_button_residential_security";
            } else if (position == 1) {
                page_name = "wifi_button_elder_care";
            } else if (position == 2) {
                page_name = "wifi_button_employee_discipline";
            } else if (position == 3) {
                page_name = "wifi_button_burglary_prevention";
            } else if (position == 4) {
                page_name = "wifi_button_pet_care";
            } else if (position == 5) {
                page_name = "wifi_button_store_monitoring";
            }else if (position == 6) {
                page_name = "wifi_button_factory_monitoring";
            }else if (position == 7) {
                page_name = "wifi_button_farm_monitoring";
            }else if (position == 8) {
                page_name = "wifi_button_learning_monitoring";
            }else if (position == 9) {
                page_name = "wifi_button_child_care";
            }else if (position == 10) {
                page_name = "wifi_button_others";
            }
        } else if (distributionNetworkType == 2) {
            mode = "wired";
            if (position == 0) {
                page_name = "wired_button_residential_security";
            } else if (position == 1) {
                page_name = "wired_button_elder_care";
            } else if (position == 2) {
                page_name = "wired_button_employee_discipline";
            } else if (position == 3) {
                page_name = "wired_button_burglary_prevention";
            } else if (position == 4) {
                page_name = "wired_button_pet_care";
            } else if (position == 5) {
                page_name = "wired_button_store_monitoring";
            }else if (position == 6) {
                page_name = "wired_button_factory_monitoring";
            }else if (position == 7) {
                page_name = "wired_button_farm_monitoring";
            }else if (position == 8) {
                page_name = "wired_button_learning_monitoring";
            }else if (position == 9) {
                page_name = "wired_button_child_care";
            }else if (position == 10) {
                page_name = "wired_button_others";
            }
        } else if (distributionNetworkType == 3) {
            mode = "bluetooth";
            if (position == 0) {
                page_name = "bluetooth_button_residential_security";
            } else if (position == 1) {
                page_name = "bluetooth_button_elder_care";
            } else if (position == 2) {
                page_name = "bluetooth_button_employee_discipline";
            } else if (position == 3) {
                page_name = "bluetooth_button_burglary_prevention";
            } else if (position == 4) {
                page_name = "bluetooth_button_pet_care";
            } else if (position == 5) {
                page_name = "bluetooth_button_store_monitoring";
            }else if (position == 6) {
                page_name = "bluetooth_button_factory_monitoring";
            }else if (position == 7) {
                page_name = "bluetooth_button_farm_monitoring";
            }else if (position == 8) {
                page_name = "bluetooth_button_learning_monitoring";
            }else if (position == 9) {
                page_name = "bluetooth_button_child_care";
            }else if (position == 10) {
                page_name = "bluetooth_button_others";
            }
        }
        // 上报模式
        MainEventClsLogger.reportEvent("2", page_name, mode);
    }

}
