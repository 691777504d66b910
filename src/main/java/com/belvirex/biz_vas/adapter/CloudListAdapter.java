/*
 * Shows each cloud-plan device as a checkable row in a ListView-style adapter. Every getView call
 * rebuilds the row's title, device id, check state, background and model icon from its bean. Rows
 * are reused through a ViewHolder stored in the view's tag, and setData swaps the whole list and
 * redraws.
 */
package com.belvirex.biz_vas.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvirex.biz_vas.R;
import com.belvirex.biz_vas.bean.CloudComboResponse;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.adapter.BaseListAdapter;
import com.belvirex.lib_common_ui.view.CheckItemView;

import java.util.List;

public class CloudListAdapter extends BaseListAdapter<CloudComboResponse.DataBean.RowsBean> {

    public CloudListAdapter(List<CloudComboResponse.DataBean.RowsBean> mList, Context mContext) {
        super(mList, mContext);
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The bean is read before any view reuse, so position must be inside the current list.
        final CloudComboResponse.DataBean.RowsBean bean = mList.get(position);
        ViewHolder holder;
        if (view == null) {
            // The margin change on the inner text runs only on first inflation; recycled views
            // keep the 10dp top margin they already got.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_cloud_device_list, parent, false);
            TextView tv_line = view.findViewById(R.id.tv_content);
            ViewGroup.MarginLayoutParams marginLayoutParams= (ViewGroup.MarginLayoutParams) tv_line.getLayoutParams ();
            marginLayoutParams.topMargin= CommonUtil.dp2px(10);
            holder = new ViewHolder();
            holder.btn_background = view.findViewById(R.id.btn_background);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Every visible field is set again on each call because a recycled view may still show
        // another device's state.
        holder.btn_background.setTitle(bean.getDeviceAliasName());
        holder.btn_background.setContent(bean.getDeviceId());
        // Both branches set the check mark and the background together, so no state from a
        // previously bound row leaks through.
        if (bean.isCheck()) {
            holder.btn_background.check();
            holder.btn_background.setBackgroundResource(R.drawable.btn_5ebf_round);
        } else {
            holder.btn_background.unCheck();
            holder.btn_background.setBackgroundResource(R.drawable.btn_fafa_round);
        }
        // Model names compare case-insensitively, so "ja-c10r" still gets the second icon; any
        // unlisted model falls to the default icon.
        if ("JA-770QR".equalsIgnoreCase(bean.getDeviceModel())){
            holder.btn_background.setLeftImage(R.drawable.icon_device_type1);
        }else if ("JA-C10T".equalsIgnoreCase(bean.getDeviceModel()) || "JA-C10R".equalsIgnoreCase(bean.getDeviceModel())){
            holder.btn_background.setLeftImage(R.drawable.icon_device_type2);
        }else if ("JA-F2E-T".equalsIgnoreCase(bean.getDeviceModel()) || "JA-F2T".equalsIgnoreCase(bean.getDeviceModel()) || "JA-F2T-N".equalsIgnoreCase(bean.getDeviceModel())){
            holder.btn_background.setLeftImage(R.drawable.icon_device_type3);
        }else if ("JA-F8Q".equalsIgnoreCase(bean.getDeviceModel())){
            holder.btn_background.setLeftImage(R.drawable.icon_device_type4);
        }else if ("JA-Q10E".equalsIgnoreCase(bean.getDeviceModel())){
            holder.btn_background.setLeftImage(R.drawable.icon_device_type5);
        }else {
            holder.btn_background.setLeftImage(R.drawable.icon_device_type_default);
        }
        return view;
    }

    public static class ViewHolder {
        private CheckItemView btn_background;
    }

    /**
     * Keeps the given list reference as is and redraws all rows.
     */
    public void setData(List<CloudComboResponse.DataBean.RowsBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }
}
