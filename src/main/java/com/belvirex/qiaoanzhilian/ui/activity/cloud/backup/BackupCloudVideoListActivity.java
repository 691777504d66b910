/*
 * Shows one device's favourited cloud clips in a three-column grid, with a full-width day header
 * before each run of clips that share a date. onCreate takes the clips from the intent or asks
 * GetBackupCsVideoListPresenterImpl for them, and both paths end in showClips, which rebuilds
 * mClips (clips only) and mItems (headers plus clips) together. A tap first fetches the clip's
 * play URL and then opens SimpleCloudPlayerActivity. Edit mode keeps the selection as flags on the
 * clip objects themselves, and a delete sends one request per selected clip, counted down in
 * mPendingDeletes as the answers arrive.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud.backup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.biz_vas.adapter.NewBackupCloudVideoListAdapter;
import com.belvirex.biz_vas.bean.EventVideoRsp;
import com.belvirex.biz_vas.callback.GetBackupCloudVideoListView;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoPresenter;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoPresenterImpl;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoView;
import com.belvirex.biz_vas.cloud_storage.CloudVideoURLModel;
import com.belvirex.biz_vas.cloud_storage.GetBackupCsVideoListPresenter;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.CloudVideoURLModelImpl;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.GetBackupCsVideoListPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.ExtUtilsKt;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.CloudBackupListWrapper;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.CloudPlayerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.SimpleCloudPlayerActivity;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.CloudBackupResponse;
import com.raldatro.lib_common_data.bean.v3.DeleteCloudVideoStorageResponse;
import com.raldatro.lib_common_data.bean.v3.GetBackupVideoListResponse;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 云存收藏视频列表: a device's kept cloud clips ("DEVICE_INFO"; the list comes as "BackupVideoList" or
 * is loaded here), under day headers. A tap plays the clip (the player steps through this list); in
 * edit mode clips are selected and taken out of the favourites.
 */
public class BackupCloudVideoListActivity extends BelvirexBaseActivity implements GetBackupCloudVideoListView, BackupCsVideoView {

    @BindView(R.id.title_tv)
    public TextView title_tv;
    @BindView(R.id.rv_backup_list)
    public RecyclerView rv_backup_list;
    @BindView(R.id.iv_edit)
    public ImageView iv_edit;
    @BindView(R.id.tx_cancel)
    public TextView tx_cancel;
    @BindView(R.id.tx_delete)
    public ImageView tx_delete;
    @BindView(R.id.tx_delete_new)
    public TextView tx_delete_new;
    @BindView(R.id.rl_empty)
    public RelativeLayout rl_empty;
    @BindView(R.id.tv_data_retry)
    public TextView tx_empty;
    @BindView(R.id.all_true)
    public TextView all_true;
    @BindView(R.id.all_false)
    public TextView all_false;
    @BindView(R.id.return_back)
    public ImageView return_back;
    @BindView(R.id.img_cancel)
    public ImageView img_cancel;
    @BindView(R.id.tx_mask)
    public LinearLayout tx_mask;
    @BindView(R.id.tv_show_message_date)
    public TextView tvShowMessageDate;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;

    /**
     * Required: onCreate finishes the activity when the intent has no DEVICE_INFO, and the rest of
     * the activity reads it without a null check.
     */
    private NewDeviceInfo mDeviceInfo;
    /**
     * Clips only, in display order. play reads the adapter's videoPos as an index into this list,
     * not into mItems, and the player is handed this list as well.
     */
    private final List<GetBackupVideoListResponse.EventImageInfo> mClips = new ArrayList<>();
    /**
     * What the adapter draws: a header is inserted before each new date, then the clips follow.
     * For example, dates A, A, B give header A, clip, clip, header B, clip.
     */
    private final List<Object> mItems = new ArrayList<>();
    private NewBackupCloudVideoListAdapter mAdapter;
    private BackupCsVideoPresenter mBackupPresenter;
    /** Clips still being taken out of the favourites. */
    private int mPendingDeletes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_backup_cloud_video_list;
    }

    /**
     * The unchecked warning comes from casting the serializable BackupVideoList extra to a typed
     * list.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (mDeviceInfo == null) {
            finish();
            return;
        }
        // Built with this activity as its BackupCsVideoView, so delete results arrive in the
        // cancelCollection callbacks below.
        mBackupPresenter = new BackupCsVideoPresenterImpl(this);
        mAdapter = new NewBackupCloudVideoListAdapter(this, mItems, mDeviceInfo);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header spans all three columns, so every day starts on a new row. Each clip
                // takes one column, which fits three clips per row.
                return mAdapter.getItemViewType(position) == NewBackupCloudVideoListAdapter.TITLE ? 3 : 1;
            }
        });
        rv_backup_list.setLayoutManager(layoutManager);
        rv_backup_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new NewBackupCloudVideoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int videoPos) {
                // Only videoPos is used; the adapter position counts headers as well and would not
                // index mClips.
                play(videoPos);
            }

            @Override
            public void onIsSelect() {
                // Runs after any selection change so the delete button and the select-all toggle
                // follow the new flags.
                updateDeleteState();
            }
        });
        List<GetBackupVideoListResponse.EventImageInfo> given =
                (List<GetBackupVideoListResponse.EventImageInfo>) getIntent().getSerializableExtra("BackupVideoList");
        // A list passed in the intent is shown as it is and no request is made. Otherwise the list
        // is requested with 50 and 1, and getBackupListSuccess or the error callbacks complete the
        // load.
        if (given != null) {
            showClips(given);
        } else {
            GetBackupCsVideoListPresenter presenter = new GetBackupCsVideoListPresenterImpl(this);
            presenter.getBackupCsVideoList(mDeviceInfo, 50, 1);
        }
    }

    /** The clips under one header per day, newest day first as the cloud sends them. */
    private void showClips(List<GetBackupVideoListResponse.EventImageInfo> clips) {
        // mClips is cleared before it is refilled, so the argument must not be mClips itself or it
        // would be emptied too. cancelCollectionSuccess passes a separate copy.
        mClips.clear();
        mClips.addAll(clips);
        mItems.clear();
        // day starts as null, so the first clip always opens a header. Grouping only compares each
        // clip with the one before it, so a date that comes back later in the list gets a second
        // header.
        String day = null;
        for (GetBackupVideoListResponse.EventImageInfo clip : mClips) {
            if (!clip.getDate().equals(day)) {
                day = clip.getDate();
                GetBackupVideoListResponse.EventImageTitle title = new GetBackupVideoListResponse.EventImageTitle();
                title.setTimeTitle(day);
                title.setDayTitle(day);
                title.setShow(false);
                mItems.add(title);
            }
            mItems.add(clip);
        }
        // An empty list leaves the date text blank, shows rl_empty and hides the edit icon, so
        // edit mode cannot be entered with nothing to select.
        tvShowMessageDate.setText(mClips.isEmpty() ? "" : mClips.get(0).getDate());
        rl_empty.setVisibility(mClips.isEmpty() ? View.VISIBLE : View.GONE);
        iv_edit.setVisibility(mClips.isEmpty() ? View.GONE : View.VISIBLE);
        mAdapter.setItems(mItems);
        mAdapter.notifyDataSetChanged();
    }

    private void play(int videoPos) {
        // videoPos must be a valid index into mClips, since get throws for anything outside it.
        GetBackupVideoListResponse.EventImageInfo clip = mClips.get(videoPos);
        // The waiting dialog is dismissed on both the success path and the failure path.
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
        new CloudVideoURLModelImpl().getVideoURLByEventId(clip, mDeviceInfo.getUId(), new CloudVideoURLModel.URLCallback() {
            @Override
            public void onGetURLSuccess(EventVideoRsp rsp) {
                NormalDialog.getInstance().dismissWaitingDialog();
                // The whole clip list travels through this static field rather than the intent,
                // and position marks the tapped clip within it.
                CloudBackupListWrapper.mCloudBackupList = mClips;
                Intent intent = new Intent(BackupCloudVideoListActivity.this, SimpleCloudPlayerActivity.class);
                intent.putExtra("cloud_play_type", CloudPlayerAdapter.TYPE_BACKUP_LIST);
                intent.putExtra("url", "" + rsp.getIndex_info().getPlay_url());
                intent.putExtra("cloudVideoTime", rsp.getIndex_info().getPlay_duration());
                intent.putExtra("activity", "BackupCloudVideoList");
                intent.putExtra("DEVICE_INFO", mDeviceInfo);
                // The play duration goes into BackupCsData here; the delete path converts the same
                // clip with an empty duration.
                intent.putExtra("BackupCsData", ExtUtilsKt.convert2BackupCsData(clip, rsp.getIndex_info().getPlay_duration()));
                intent.putExtra("EventImageInfoBackUp", clip);
                intent.putExtra("position", videoPos);
                startActivity(intent);
            }

            @Override
            public void onGetURLFailed() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(getString(R.string.data_load_failure));
            }

            // Every error code is handled the same way as a plain failure.
            @Override
            public void onGetURLFailedResult(String errorCode) {
                onGetURLFailed();
            }
        });
    }

    /**
     * Rebuilt from the clips' own select flags on each call, and updateDeleteState calls it twice.
     */
    private List<GetBackupVideoListResponse.EventImageInfo> selected() {
        List<GetBackupVideoListResponse.EventImageInfo> list = new ArrayList<>();
        for (GetBackupVideoListResponse.EventImageInfo clip : mClips) {
            if (clip.isSelect()) {
                list.add(clip);
            }
        }
        return list;
    }

    private void updateDeleteState() {
        boolean any = !selected().isEmpty();
        tx_delete.setImageResource(any ? R.drawable.tv_delete : R.drawable.tv_delete_gray2);
        tx_delete_new.setTextColor(any ? 0xFF1A1A1A : 0xFF999999);
        // all is false for an empty list, so with no clips only all_true can show. For example, 3
        // of 3 selected shows all_false and 2 of 3 shows all_true; outside edit mode both are
        // hidden.
        boolean all = !mClips.isEmpty() && selected().size() == mClips.size();
        all_true.setVisibility(mAdapter.isEdit() && !all ? View.VISIBLE : View.GONE);
        all_false.setVisibility(mAdapter.isEdit() && all ? View.VISIBLE : View.GONE);
    }

    private void setEdit(boolean edit) {
        // Flags are cleared when entering and when leaving edit mode, so each edit session starts
        // with nothing selected.
        for (GetBackupVideoListResponse.EventImageInfo clip : mClips) {
            clip.setSelect(false);
        }
        mAdapter.setEdit(edit);
        tx_mask.setVisibility(edit ? View.VISIBLE : View.GONE);
        iv_edit.setVisibility(edit || mClips.isEmpty() ? View.GONE : View.VISIBLE);
        img_cancel.setVisibility(edit ? View.VISIBLE : View.GONE);
        return_back.setVisibility(edit ? View.GONE : View.VISIBLE);
        updateDeleteState();
    }

    /**
     * A full refresh is needed because the flags live on the clip objects the adapter draws, and
     * there is no per-item change to report.
     */
    private void selectAll(boolean select) {
        for (GetBackupVideoListResponse.EventImageInfo clip : mClips) {
            clip.setSelect(select);
        }
        mAdapter.notifyDataSetChanged();
        updateDeleteState();
    }

    /**
     * Dispatches by view id. delete_mask starts the delete of the current selection.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.return_back) {
            finish();
        } else if (id == R.id.iv_edit) {
            setEdit(true);
        } else if (id == R.id.tx_cancel || id == R.id.img_cancel) {
            setEdit(false);
        } else if (id == R.id.all_true) {
            selectAll(true);
        } else if (id == R.id.all_false) {
            selectAll(false);
        } else if (id == R.id.delete_mask) {
            List<GetBackupVideoListResponse.EventImageInfo> list = selected();
            // The count is set before any request goes out. With nothing selected it becomes 0, no
            // request is sent and no callback follows.
            mPendingDeletes = list.size();
            for (GetBackupVideoListResponse.EventImageInfo clip : list) {
                // Each clip gets its own request, identified by its converted BackupCsData and the
                // device's UId.
                mBackupPresenter.deleteBackupCloudVideoStorage(ExtUtilsKt.convert2BackupCsData(clip, ""), mDeviceInfo.getUId());
            }
        }
    }

    @Override
    public void getBackupListSuccess(List<GetBackupVideoListResponse.EventImageInfo> eventImageInfoList, NewDeviceInfo deviceInfo) {
        // The deviceInfo argument is ignored; the list stays tied to mDeviceInfo.
        showClips(eventImageInfoList);
    }

    @Override
    public void getBAckupListSizeSuccess(GetBackupVideoListResponse.CsBackupSumInfo sumInfo) {
    }

    @Override
    public void getBackupListError(String errorCode) {
        // E_000_003 goes to tokenErrorToLogin. Every other code shows the empty state with the
        // failure text.
        if ("E_000_003".equals(errorCode)) {
            tokenErrorToLogin();
        } else {
            getBackupListFail();
        }
    }

    @Override
    public void getBackupListFail() {
        // Showing an empty list brings up rl_empty and hides the edit icon, and the retry text
        // then changes to the load-failure message.
        showClips(new ArrayList<>());
        tx_empty.setText(R.string.data_load_failure);
    }

    /**
     * The backup callbacks here and below are left empty because this screen only removes clips
     * from the favourites.
     */
    @Override
    public void getCloudBackupSuccess(CloudBackupResponse.DataBean dataBean) {
    }

    @Override
    public void getCloudBackupFail(String errorCode) {
    }

    @Override
    public void cancelCollectionSuccess(List<DeleteCloudVideoStorageResponse.EventResult> resultList) {
        // Works on a copy of mClips and removes each clip whose event id has the result "success".
        // Results with any other value leave their clips in place. With several requests the list
        // shrinks once per answer.
        List<GetBackupVideoListResponse.EventImageInfo> left = new ArrayList<>(mClips);
        for (DeleteCloudVideoStorageResponse.EventResult result : resultList) {
            if ("success".equals(result.getResult())) {
                left.removeIf(clip -> clip.getEvent_id().equals(result.getEvent_id()));
            }
        }
        showClips(left);
        // The pre-decrement ends the batch on the last answer. For example, with 3 requests the
        // third success shows the toast and leaves edit mode, and setEdit also clears the flags on
        // the remaining clips.
        if (--mPendingDeletes <= 0) {
            ToastUtil.showShort(getString(R.string.unsubscribed));
            setEdit(false);
        }
    }

    @Override
    public void cancelCollectionFail() {
        // A failure lowers the count too, but leaves edit mode and the selection as they are.
        mPendingDeletes--;
        ToastUtil.showShort(getString(R.string.data_load_failure));
    }

    @Override
    public void cancelCollectionError(String errorCode) {
        cancelCollectionFail();
    }

    @Override
    public void backupSucess() {
    }

    @Override
    public void backupFail() {
    }

    @Override
    public void backupError(String errorCode) {
    }
}
