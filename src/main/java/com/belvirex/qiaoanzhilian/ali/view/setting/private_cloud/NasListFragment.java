/*
 * Shows the device's Samba (NAS) share list in a RecyclerView and passes the tapped entry and the
 * back action to the host activity, which must implement OnAddClickListener. newInstance stores
 * the device in the arguments Bundle. onAttach reads it back, so it must run before onCreate sends
 * the request in getNasList. The reply comes either through SettingHelp or through iPanelCallback.
 * Both end in nasStorageListResponse, which refills mList, the same list object the adapter was
 * given, and refreshes the adapter.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.setting.bean.samba.GetSambaServiceListResp;
import com.belvirex.androidmysdk.setting.bean.samba.SambaListBean;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 *  NAS列表界面
 */
public class NasListFragment extends Fragment {

    @BindView(R.id.title_tv)
    public TextView tx_title;
    @BindView(R.id.recycleview)
    public RecyclerView recycleview;

    /**
     * Holds the bindings made in onCreateView so onDestroyView can release them.
     */
    public Unbinder unbinder;

    private NasListAdapter mAdapter;
    /**
     * Created once and never replaced, because the adapter keeps this reference; responses change
     * its contents in place.
     */
    private List<SambaListBean> mList = new ArrayList<>();
    /**
     * Set in onAttach from the "DEVICE_INFO" argument and must be non-null by onCreate, since
     * getNasList calls its platform checks directly.
     */
    public NewDeviceInfo mDevice;
    private SettingHelp mSettingHelp;

    /**
     * The host activity itself, cast in onAttach; a host that does not implement
     * OnAddClickListener fails there with a ClassCastException.
     */
    private OnAddClickListener addClickListener;
    /**
     * Stores the device under "DEVICE_INFO", the same key onAttach reads, so the value travels
     * with the fragment's arguments when it is recreated.
     */
    public static NasListFragment newInstance(NewDeviceInfo deviceInfo) {
        Bundle args = new Bundle();
        args.putSerializable("DEVICE_INFO", deviceInfo);
        NasListFragment fragment = new NasListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        addClickListener = (OnAddClickListener)context;
        // Relies on the arguments set by newInstance; a fragment created without them gets null
        // from getArguments() here.
        mDevice = (NewDeviceInfo)getArguments().getSerializable("DEVICE_INFO");
        mSettingHelp = new SettingHelp(mDevice);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_nas_list, container, false);
        unbinder = ButterKnife.bind(this, v);
        initView();
        return v;
    }

    /**
     * Runs after onAttach, so mDevice and mSettingHelp are already set, and before onCreateView,
     * so the request goes out before the RecyclerView and adapter exist.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNasList();
    }

    private void initView(){
        tx_title.setText(R.string.nas_network_storage);

        // The adapter receives mList itself, so clear/addAll on mList followed by
        // notifyDataSetChanged is what updates the rows.
        mAdapter = new NasListAdapter(getActivity(),mList);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(mAdapter);

        // The position indexes mList directly, which matches the adapter's rows because both share
        // that list; the tapped SambaListBean goes to the host.
        mAdapter.setOnItemClick(new NasListAdapter.onItemClick() {
            @Override
            public void onClick(int position) {
                SambaListBean item = mList.get(position);
                addClickListener.onAddNasClick(item);
            }
        });
    }

    /**
     * The fragment does not remove itself; leaving the list is left entirely to the host's
     * exitNasListFragment.
     */
    @OnClick(R.id.return_back)
    public void back(){
        addClickListener.exitNasListFragment();
    }

    @Override
    public void onDestroyView() {
        // unbinder is null if onCreateView never ran, so unbind is only called on bindings that
        // were made.
        if (unbinder!=null){
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * Belvirex devices answer through SettingHelp. Ali devices first get a waiting dialog, which
     * iPanelCallback closes when the device answers. Any other platform sends no request
     * and the list stays empty.
     */
    private void getNasList() {

        if (mDevice.isPlatformBelvirex()) {
            mSettingHelp.getSambaServiceList(this::getSambaServiceListResponse);
        } else if (mDevice.isPlatformAli()){
            // iPanelCallback dismisses this dialog first thing on the UI thread, whatever the
            // outcome.
            NormalDialog.getInstance().showWaitingDialog(getActivity(), getString(R.string.loading), true);
            IPCManager.getInstance().getDevice(mDevice.getUId()).getNasList(iPanelCallback);
        }

    }

    /**
     * Passed to SettingHelp as a method reference in getNasList; it forwards to the handler shared
     * with iPanelCallback.
     */
    public void getSambaServiceListResponse(GetSambaServiceListResp resp){
        nasStorageListResponse(resp);
    }

    /**
     * Accepts the reply only when it is non-null, status is 0 and samba_list is non-null;
     * otherwise the list and screen stay as they were, with no message. Example: status 0 with
     * three entries clears mList, adds the three and redraws three rows; status 0 with a null list
     * changes nothing.
     */
    private void nasStorageListResponse(GetSambaServiceListResp mGetSambaServiceListResp){
        if (mGetSambaServiceListResp != null
                && mGetSambaServiceListResp.status == 0
                && mGetSambaServiceListResp.getSamba_list() != null){

            mList.clear();
            mList.addAll(mGetSambaServiceListResp.getSamba_list());
            mAdapter.notifyDataSetChanged();

        }

    }

    /**
     * The work is posted to the UI thread because it touches the waiting dialog, the adapter and
     * toasts.
     */
    public IPanelCallback iPanelCallback = new IPanelCallback() {
        @Override
        public void onComplete(boolean success, @Nullable Object response) {
            FragmentActivity activity = getActivity();
            // A detached fragment has no activity to post to, so the reply is dropped.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NormalDialog.getInstance().dismissWaitingDialog();
                    if (success && response != null) {
                        try {
                            // Expected shape: {"data":{"samba_list":...}}. The "samba_list" value
                            // is read as a whole GetSambaServiceListResp, with status and list,
                            // not as a bare list. A failure, a missing key or a parse error
                            // shows a generic failure toast.
                            JSONObject comData = JSON.parseObject(response.toString());
                            JSONObject data = comData.getJSONObject("data");
                            if (data.containsKey("samba_list")) {
                                String samba_store_config = data.getString("samba_list");
                                GetSambaServiceListResp mGetSambaServiceListResp = new Gson().fromJson(samba_store_config, GetSambaServiceListResp.class);
                                nasStorageListResponse(mGetSambaServiceListResp);
                                // Returning here skips the failure toast; this path counts as
                                // handled even if nasStorageListResponse then rejects the status.
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    // A reply whose "data" object is missing also ends here, because the null data
                    // throws inside the try and the catch takes any Exception.
                    ToastUtil.showShort(R.string.data_get_fail);
                }
            });
        }
    };

    /**
     * Implemented by the host activity: onAddNasClick receives the tapped share, and
     * exitNasListFragment is called from the back button.
     */
    public interface OnAddClickListener {
        void onAddNasClick(SambaListBean item);

        void exitNasListFragment();
    }

}
