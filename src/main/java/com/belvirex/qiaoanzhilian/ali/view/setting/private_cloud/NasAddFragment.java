/*
 * Collects a user name and password for a NAS share chosen earlier, sends an add request for that
 * share to the device, and reports the outcome to the host activity. The share's name and IP come
 * from the SambaListBean passed to newInstance. onAttach reads that bean and the device back from
 * the arguments and casts the host to NasAddOrModifyListener, so the host must implement that
 * interface. Clicking confirm runs add, which checks the input and picks a request path from the
 * device's platform flags. Both paths end in addSambaServiceResponse, which turns the reply status
 * into a toast or an addNasSuccess call on the listener.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean;
import com.belvirex.androidmysdk.setting.bean.samba.SambaListBean;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.ShowAndClearEditText;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * 添加NAS界面
 */
public class NasAddFragment extends Fragment {

    /**
     * The view fields below are assigned by ButterKnife.bind in onCreateView and set back to null
     * by unbind in onDestroyView, so they can be used only while the view exists.
     */
    @BindView(R.id.tx_title)
    public TextView tx_title;
    @BindView(R.id.tx_cancel)
    public TextView tx_cancel;
    @BindView(R.id.tx_save)
    public TextView tx_save;
    @BindView(R.id.tx_confirm)
    public TextView tx_confirm;
    @BindView(R.id.return_back)
    public ImageView return_back;
    @BindView(R.id.et_storage_name)
    public EditText et_storage_name;
    @BindView(R.id.et_user_name)
    public EditText et_user_name;
    /**
     * A ShowAndClearEditText whose text add reads and trims the same way as a plain EditText.
     */
    @BindView(R.id.et_pwd)
    public ShowAndClearEditText et_pwd;


    /**
     * The host activity, cast in onAttach, used for the input method service and the window token
     * in add.
     */
    private Activity mActivity;
    private NewDeviceInfo mDevice;
    /**
     * Set in onAttach by casting the host, and used for both leaving the screen and reporting
     * success.
     */
    public NasAddOrModifyListener listener;
    /**
     * The share being added. It fills the name field and supplies the name and IP sent in add.
     */
    private SambaListBean mSambaListBean;
    public Unbinder unbinder;

    /**
     * Result handler for Ali devices. It moves onto the UI thread because it shows toasts and
     * calls the host listener. The waiting dialog is dismissed on every reply. A failed call, a
     * missing obj or a parse error shows a generic failure toast.
     */
    public IPanelCallback iPanelCallback = new IPanelCallback() {
        @Override
        public void onComplete(final boolean success, @Nullable final Object obj) {
            // A reply that arrives after the fragment is detached is dropped here, since there is
            // no activity to run on or to show toasts from.
            final Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (success) {
                        if (obj != null) {
                            try {
                                // The reply is read as JSON, and its "data" object is serialized
                                // again so Gson can map it onto the response bean that the Belvirex
                                // path also uses.
                                com.alibaba.fastjson.JSONObject dataJO = com.alibaba.fastjson.JSONObject.parseObject(obj.toString()).getJSONObject("data");
                                CommonPublicMqttRespBean respBean = new Gson().fromJson(dataJO.toJSONString(), CommonPublicMqttRespBean.class);
                                // The dialog is dismissed only after parsing succeeds. If parsing
                                // throws, the catch block dismisses it instead, so each branch
                                // dismisses it once.
                                NormalDialog.getInstance().dismissWaitingDialog();
                                addSambaServiceResponse(respBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                                NormalDialog.getInstance().dismissWaitingDialog();
                                ToastUtil.showShort(R.string.add_fail);
                            }
                            // This return keeps a handled reply from also reaching the generic
                            // failure toast below. Only a failed call or a null obj gets past it.
                            return;
                        }
                    }
                    NormalDialog.getInstance().dismissWaitingDialog();
                    ToastUtil.showShort(R.string.add_fail);
                }
            });
        }
    };

    /**
     * The keys "DEVICE_INFO" and "SambaListBean" must match the ones read in onAttach. Both
     * objects are stored in the arguments Bundle as Serializable, so they are available again when
     * the fragment is re-created from its arguments.
     */
    public static NasAddFragment newInstance(NewDeviceInfo mDevice, SambaListBean mSambaListBean) {
        NasAddFragment fragment = new NasAddFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DEVICE_INFO", mDevice);
        bundle.putSerializable("SambaListBean", mSambaListBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host does not implement NasAddOrModifyListener.
        mActivity = (Activity) activity;
        listener = (NasAddOrModifyListener) activity;
        // getArguments is set only when the fragment is built through newInstance.
        mDevice = (NewDeviceInfo) getArguments().getSerializable("DEVICE_INFO");
        mSambaListBean = (SambaListBean) getArguments().getSerializable("SambaListBean");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_nas_add, container,false);
        // Binding must come before initView, which uses the bound fields.
        unbinder = ButterKnife.bind(this,view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        // unbind clears the bound fields and the click listeners. The binding throws if unbind is
        // called twice, and here it runs once for each created view.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    private void initView() {
        // The share name is filled in from the bean, so focus moves to the user name, the first
        // field the user has to type.
        et_storage_name.setText(mSambaListBean.getSamba_name());
        et_user_name.requestFocus();
        tx_title.setText(R.string.nas_add_storage);
        // Only the confirm button stays visible in the title bar, so add is the one submit action.
        // tx_cancel is hidden but is still bound to back.
        tx_cancel.setVisibility(View.GONE);
        tx_save.setVisibility(View.GONE);
        tx_confirm.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the screen through the host without sending any request. Both the cancel text and the
     * back arrow come here.
     */
    @OnClick({R.id.tx_cancel, R.id.return_back})
    public void back() {
        listener.exitNasAddOrModifyFragment();
    }

    @OnClick(R.id.tx_confirm)
    public void add(){
        // The keyboard is hidden first, so it closes even when validation fails below.
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
        }
        // Both values are trimmed before the checks. For example, a user name of three spaces
        // becomes "" and shows the user name toast, and spaces around a password are removed
        // before it is sent.
        String userName = et_user_name.getText().toString().trim();
        String password = et_pwd.getText().toString().trim();

        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showShort(R.string.nas_please_input_user_name);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort(R.string.input_password);
            return;
        }

        // Name and IP always come from mSambaListBean and not from et_storage_name, so edits to
        // that field are never sent. Belvirex replies go straight to addSambaServiceResponse. Ali
        // replies go through iPanelCallback after a cancelable waiting dialog. A device on neither
        // platform sends nothing.
        if (mDevice.isPlatformBelvirex()) {
            // This branch shows no waiting dialog, and its reply goes straight to
            // addSambaServiceResponse through the method reference.
            SettingHelp help = new SettingHelp(mDevice);
            help.addSambaService(mSambaListBean.getSamba_name(),
                    userName,
                    password,
                    mSambaListBean.getSamba_ip(),
                    this::addSambaServiceResponse);
        } else if (mDevice.isPlatformAli()) {
            NormalDialog.getInstance().showWaitingDialog(getActivity(), getString(R.string.adding_please_wait), true);
            IPCManager.getInstance().getDevice(mDevice.getUId()).addNAS(mSambaListBean.getSamba_name(),
                    userName,
                    password,
                    mSambaListBean.getSamba_ip(), iPanelCallback);
        }

    }

    /**
     * Maps the reply status: 0 reports success to the host with the share name from
     * mSambaListBean, -1 and -2 each show their own message, and any other value shows the generic
     * add failure.
     */
    private void addSambaServiceResponse(CommonPublicMqttRespBean respBean) {
        if (respBean.status == 0) {
            listener.addNasSuccess(mSambaListBean.getSamba_name());
        } else if (respBean.status == -1) {
            ToastUtil.showShort(R.string.nas_memory_not_exist);
        } else if (respBean.status == -2) {
            ToastUtil.showShort(R.string.nas_user_name_or_password_error);
        } else {
            ToastUtil.showShort(R.string.add_fail);
        }
    }

    /**
     * Implemented by the host activity. onAttach casts the host to this type, and back and
     * addSambaServiceResponse call it.
     */
    public interface NasAddOrModifyListener{
        void exitNasAddOrModifyFragment();
        void addNasSuccess(String sambaName);
    }
}
