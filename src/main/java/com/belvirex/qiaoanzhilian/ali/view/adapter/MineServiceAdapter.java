/*
 * Shows service entries as cards from the item_mine_service layout, each with a title from getDes,
 * an icon loaded by Glide from getIconUrl, and a rounded background coloured by getType.
 * onBindViewHolder calls super first, which runs convert to fill the content, and then sets the
 * card height. When the list holds exactly three entries, the first card is twice as tall and
 * shows tv_tip; in every other case all cards are single height with the tip hidden.
 */
package com.belvirex.qiaoanzhilian.ali.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.util.drawable.ShapeBuilder;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.DeviceSupportVas;

import java.util.ArrayList;

public class MineServiceAdapter extends BaseQuickAdapter<DeviceSupportVas.Vas,BaseViewHolder>  {

    /**
     * Fill colours used by convert: index 0 for "cloud_storage", index 1 for any other type, index
     * 2 for "video_vip" and index 3 for "wechat_video_call".
     */
    private String[] colors =
            {
                    "#FFEDF8FF", //cloud_storage
                    "#FFEDF5FF", //default
                    "#FFFFF7ED", //video_vip
                    "#1A4DC559"  //wechat_video_call
            };

    public MineServiceAdapter() {
        // Starts with an empty list, so nothing is shown until data is added to the adapter.
        super(R.layout.item_mine_service,new ArrayList<>());
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DeviceSupportVas.Vas data) {
        //tv_title
        holder.setText(R.id.tv_title,data.getDes());
        //iv_icon
        Glide.with(getContext()).load(data.getIconUrl()).into((ImageView) holder.getView(R.id.iv_icon));
        //cl_bg
        holder.getView(R.id.cl_bg).setBackground(new ShapeBuilder().corner(12.0F).solid(colors[1]).build());
        if (TextUtils.equals(data.getType(),"cloud_storage")){
            holder.getView(R.id.cl_bg).setBackground(new ShapeBuilder().corner(12.0F).solid(colors[0]).build());
        }
        if (TextUtils.equals(data.getType(),"video_vip")){
            holder.getView(R.id.cl_bg).setBackground(new ShapeBuilder().corner(12.0F).solid(colors[2]).build());
        }
        if (TextUtils.equals(data.getType(),"wechat_video_call")){
            holder.getView(R.id.cl_bg).setBackground(new ShapeBuilder().corner(12.0F).solid(colors[3]).build());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // super binds the content through convert before the height is changed below.
        super.onBindViewHolder(holder, position);
        View view = holder.getView(R.id.cl_bg);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Base card height: 60dp converted to pixels.
        int dp2px = CommonUtil.dp2px(60);
        // Example: with three items, position 0 gets 120dp and a visible tip, while positions 1
        // and 2 get 60dp. With two or four items, every card gets 60dp and the tip is gone.
        if (getData().size() == 3 && position == 0){
            // Layout params are reapplied only when the height differs, which avoids a relayout on
            // every bind. The else branch shrinks recycled cards back to single height.
            if (params.height != dp2px * 2){
                params.height = dp2px * 2;
                view.setLayoutParams(params);
            }
            holder.setGone(R.id.tv_tip,false);
        } else {
            if (params.height != dp2px){
                params.height = dp2px;
                view.setLayoutParams(params);
            }
            holder.setGone(R.id.tv_tip,true);
        }

    }
}
