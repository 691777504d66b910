/*
 * onCreate reads the device from the intent, wires the list, the pull gestures and the presenter,
 * then asks for the alarms of the last seven days. The presenter answers through the callbacks
 * implemented here. They move the work to the UI thread and lead into showList, the one place that
 * replaces the rows shown and resets the refresh state. mMsgList is the adapter's data and, once a
 * detail page opens, also the list that page steps through. For that reason it is changed in place
 * and never replaced.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvirex.biz.msg_list.AliAlarmMessageInfo;
import com.belvirex.biz.msg_list.AliAlarmTypeConstant;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessagePictureAliWrapper;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessagePictureBelvirexWrapper;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.ThumbnailViewActivity;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 阿里平台设备的告警消息列表: the alarms of the last days of one Aliyun-platform camera ("dev_uid",
 * "DEVICE_INFO"), newest first, paged by AliAlarmPushMessgePresenterImpl. Pull down reloads, pull up
 * loads older ones, a tap opens the detail page stepping through this list, a long press deletes.
 */
public class AliMessageListActivity extends BelvirexBaseActivity implements AliAlarmPushMessgePresenterImpl.AliAlarmPushMsgCallBack,
        AliAlarmPushMessgePresenterImpl.DeleteMessageCallBack {

    /**
     * How far back the list goes (the days the cloud keeps events).
     */
    private static final long QUERY_DAYS_MS = 7L * 24 * 60 * 60 * 1000;

    /**
     * The device id used for every query and delete. It falls back to the device's uid when the
     * intent carries none.
     */
    private String mDevUID;
    private NewDeviceInfo mDeviceInfo;
    private AliAlarmPushMessgePresenterImpl mAlarmPresenter;
    /**
     * Final and only edited in place, because the adapter and MessagePictureAliWrapper hold this
     * same instance.
     */
    private final List<AliAlarmMessageInfo> mMsgList = new ArrayList<>();
    private MsgAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private View mNoMsgLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ali_message_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDevUID = getIntent().getStringExtra("dev_uid");
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        // The title, the detail page and the fallback id all need the device, so without it the
        // page closes before any view is set up.
        if (mDeviceInfo == null) {
            finish();
            return;
        }
        if (mDevUID == null) {
            mDevUID = mDeviceInfo.getUId();
        }
        findViewById(R.id.return_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_tv)).setText(mDeviceInfo.getNickName());
        mNoMsgLayout = findViewById(R.id.ali_msg_empty);
        RecyclerView recyclerView = findViewById(R.id.ali_msg_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MsgAdapter();
        recyclerView.setAdapter(mAdapter);
        mRefreshLayout = findViewById(R.id.ali_msg_refresh);
        // The listeners read mAlarmPresenter only when a pull happens, and by then it is assigned
        // a few lines below.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> mAlarmPresenter.refreshGetDeviceAlarmMessage(mDevUID));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> mAlarmPresenter.loadMoreDeviceAlarmMessage(mDevUID));

        mAlarmPresenter = new AliAlarmPushMessgePresenterImpl(this);
        long now = System.currentTimeMillis();
        // Seven days back from now. For example, now = 1,000,000,000,000 gives a begin of
        // 999,395,200,000. The uid is passed both as the user id and as the device id.
        mAlarmPresenter.firstGetDeviceAlarmMessage(mDevUID, now - QUERY_DAYS_MS, now, mDevUID);
    }

    private void showList(List<AliAlarmMessageInfo> msgList) {
        // The list is cleared before adding, so passing mMsgList itself would leave it empty. A
        // null argument leaves the list empty and shows the empty view.
        mMsgList.clear();
        if (msgList != null) {
            mMsgList.addAll(msgList);
        }
        mAdapter.notifyDataSetChanged();
        mNoMsgLayout.setVisibility(mMsgList.isEmpty() ? View.VISIBLE : View.GONE);
        // Both indicators are finished, because the same path ends a refresh and a load more.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // Load more is switched off once the presenter reports no further pages.
        mRefreshLayout.setNoMoreData(!mAlarmPresenter.hasMoreMessage);
    }

    @Override
    public void getAliAlarmPushMsgSuccess(List<AliAlarmMessageInfo> msgList) {
        // Moved to the UI thread because showList changes views and the adapter's data.
        runOnUiThread(() -> showList(msgList));
    }

    @Override
    public void firstGetAliAlarmPushMsgFail() {
        runOnUiThread(() -> {
            // A failed first load shows the empty view instead of leaving the list blank without
            // explanation.
            showList(null);
            ToastUtil.showShort(getString(R.string.network_error_str));
        });
    }

    @Override
    public void getAliAlarmPushMsgFail() {
        runOnUiThread(() -> {
            // A failed refresh or load more keeps the rows already shown and only stops the
            // indicators.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            ToastUtil.showShort(getString(R.string.network_error_str));
        });
    }

    @Override
    public void deleteSuccess(String deviceId, String mMsgId) {
        runOnUiThread(() -> {
            // Walks backwards so that removing an index does not shift the rows still to check.
            // Every row with this event id is removed.
            for (int i = mMsgList.size() - 1; i >= 0; i--) {
                if (mMsgId != null && mMsgId.equals(mMsgList.get(i).getEventId())) {
                    // The removed item is also taken out of the presenter's own list, keeping that
                    // list in step with the screen.
                    mAlarmPresenter.msgList.remove(mMsgList.remove(i));
                }
            }
            // A copy is passed, because showList clears mMsgList before adding its argument.
            showList(new ArrayList<>(mMsgList));
            ToastUtil.showShort(getString(R.string.delete_success));
        });
    }

    @Override
    public void deleteSuccess(String deviceId, List<String> mIds) {
        // Each id goes through the single delete, so each one posts its own UI update and toast.
        // An empty list does nothing.
        for (String id : mIds) {
            deleteSuccess(deviceId, id);
        }
    }

    @Override
    public void deleteFail(String deviceId) {
        runOnUiThread(() -> ToastUtil.showShort(getString(R.string.delete_fail_please_try_again_later)));
    }

    /**
     * The detail page steps through the same list (MessagePictureAdapter reads it from the wrapper).
     */
    private void openDetail(int position) {
        // The wrapper receives this instance, not a copy, so later deletes made here show there
        // too.
        MessagePictureAliWrapper.mAliMsgList = mMsgList;
        MessagePictureBelvirexWrapper.mMsgList = null;
        Intent intent = new Intent(this, ThumbnailViewActivity.class);
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        intent.putExtra("dev_uid", mDevUID);
        // Both the tapped item and its position are passed; the position indexes into the shared
        // list.
        intent.putExtra("AliAlarmMessageInfo", mMsgList.get(position));
        intent.putExtra("position", position);
        startActivity(intent);
    }

    private class MsgAdapter extends RecyclerView.Adapter<MsgHolder> {

        @NonNull
        @Override
        public MsgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MsgHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ali_message, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MsgHolder holder, int position) {
            AliAlarmMessageInfo info = mMsgList.get(position);
            holder.type.setText(AliAlarmTypeConstant.getAlarmEventMsg(info, AliMessageListActivity.this));
            holder.time.setText(info.getEventTime());
            // The same icon is shown while the picture loads and when it fails to load.
            Glide.with(holder.picture).load(info.getEventPicUrl())
                    .placeholder(R.drawable.message_default_fail_icon)
                    .error(R.drawable.message_default_fail_icon)
                    .into(holder.picture);
            // The position is read at tap time, because deletes shift rows after they are bound.
            holder.itemView.setOnClickListener(v -> openDetail(holder.getAdapterPosition()));
            // Returning true consumes the long press, so no tap follows it.
            holder.itemView.setOnLongClickListener(v -> {
                // Sends the delete straight away; the row disappears only when deleteSuccess
                // arrives.
                mAlarmPresenter.deleteAlarmMessage(mDevUID, info.getEventId(), AliMessageListActivity.this);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return mMsgList.size();
        }
    }

    private static class MsgHolder extends RecyclerView.ViewHolder {
        final ImageView picture;
        final TextView type;
        final TextView time;

        MsgHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.ali_msg_item_picture);
            type = itemView.findViewById(R.id.ali_msg_item_type);
            time = itemView.findViewById(R.id.ali_msg_item_time);
        }
    }
}
