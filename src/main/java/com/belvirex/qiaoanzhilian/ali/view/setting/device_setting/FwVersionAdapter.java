/*
 * RecyclerView adapter that shows one row per firmware sub-component. At bind time each item is
 * cast to SubVersionBean, and its numeric component code picks both the icon and the name. The row
 * then shows the device version or a placeholder, plus a need-update marker. The isLockMa2 flag,
 * fixed at construction, chooses between two row styles.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvirex.basic.util.QMUIDisplayHelper;
import com.belvirex.common.bean.FirmwareUpdateResponse;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockResUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Although generic, binding casts every item to SubVersionBean, so the list must hold only those
 * objects or bind throws ClassCastException.
 */
public class FwVersionAdapter<T> extends RecyclerView.Adapter<FwVersionAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty, so the count is 0 until setList is called.
     */
    private List<T> mList = new ArrayList<>();


    private boolean isLockMa2;

    public FwVersionAdapter(Context mContext,boolean isLockMa2) {
        this.mContext = mContext;
        this.isLockMa2 = isLockMa2;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycle_fw_version, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<T>getList(){
        return mList;
    }
    /**
     * Only swaps the reference and does not notify the RecyclerView, so rows change only after a
     * separate refresh.
     */
    public void setList(List<T> mList){
        this.mList = mList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  @SuppressLint("RecyclerView") int position) {

        FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean subVersionBean = (FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean) mList.get(position);
        // The component string is parsed with Integer.parseInt, so a non-numeric value throws
        // NumberFormatException. An unlisted code gives an empty name.
        holder.tv_name.setText(getComponentText(Integer.parseInt(subVersionBean.getComponent())));

        Glide.with(mContext)
                .load(getComponentIcon(Integer.parseInt(subVersionBean.getComponent())))
                .into(holder.iv);

        // A null or empty version shows the subversion_new string instead.
        holder.tv_version.setText(TextUtils.isEmpty(subVersionBean.getDevice_version()) ? mContext.getResources().getString(R.string.subversion_new) : subVersionBean.getDevice_version());
        // Only the exact string "Y" shows the marker. INVISIBLE keeps its space, so row layout
        // does not shift.
        holder.view_need_update.setVisibility("Y".equals(subVersionBean.getNeed_update()) ? View.VISIBLE : View.INVISIBLE);

        // The lock style uses a white background with 5dp side and 1dp top and bottom margins. The
        // other style uses only the drawable background and sets no margins.
        if(isLockMa2){
            holder.cl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            LockResUtil.setViewMargin(holder.cl, QMUIDisplayHelper.dp2px(mContext,5), QMUIDisplayHelper.dp2px(mContext,1),QMUIDisplayHelper.dp2px(mContext,5),QMUIDisplayHelper.dp2px(mContext,1));
        } else {
            holder.cl.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_f4f4f4_12));
        }
    }

    /**
     * Looks up the row's child views once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView tv_name;
        private TextView tv_version;
        private View view_need_update;
        private ConstraintLayout cl;

        public ViewHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.iv);
            tv_name = view.findViewById(R.id.tv_name);
            tv_version = view.findViewById(R.id.tv_version);
            view_need_update = view.findViewById(R.id.view_need_update);
            cl = view.findViewById(R.id.cl);
        }
    }

    /**
     * Codes -2, -1 and 1 to 6 map to drawables; any other code leaves -1.
     */
    private int getComponentIcon(int component){
        int icon = -1;

        switch (component){
            case -2:
                icon = R.drawable.fw_cat_cam;
                break;
            case -1:
                icon = R.drawable.fw_soc;
                break;
            case 1:
                icon = R.drawable.fw_mcu;
                break;
            case 2:
                icon = R.drawable.fw_front_lock;
                break;
            case 3:
                icon = R.drawable.fw_rear_lock;
                break;
            case 4:
                icon = R.drawable.fw_wifi;
                break;
            case 5:
                icon = R.drawable.fw_cam;
                break;
            case 6:
                icon = R.drawable.fw_face;
                break;
        }

        return icon;
    }

    /**
     * Uses the same codes as getComponentIcon; an unlisted code returns "" instead of reading a
     * resource.
     */
    private String getComponentText(int component){
        int iconText = -1;
        switch (component){
            case -2:
                iconText = R.string.fw_cat_cam;
                break;
            case -1:
                iconText = R.string.fw_soc;
                break;
            case 1:
                iconText = R.string.fw_mcu;
                break;
            case 2:
                iconText = R.string.fw_front_lock;
                break;
            case 3:
                iconText = R.string.fw_rear_lock;
                break;
            case 4:
                iconText = R.string.fw_wifi;
                break;
            case 5:
                iconText = R.string.fw_cam;
                break;
            case 6:
                iconText = R.string.fw_face;
                break;
        }
        return iconText == -1 ? "" : mContext.getResources().getString(iconText);
    }
}
