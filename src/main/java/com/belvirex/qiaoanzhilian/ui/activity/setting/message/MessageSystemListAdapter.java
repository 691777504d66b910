/*
 * Draws each system-message row in a list. A date header appears on the first row and wherever the
 * creation date differs from the row above. The last row gets a footer that either offers more
 * messages or says there are none. Each row also shows the time of day, an unread dot, and an icon
 * and background picked by type and, for types 1 to 3, by status. Row taps and footer taps both go
 * to one listener, with isNext false or true. Binding reads mList, which only setData assigns, so
 * setData must be called before any row is drawn. setHasNext should come before setData so the
 * footer redraw sees the current flag.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.adapter.BaseViewHolder;
import com.belvirex.lib_common_ui.adapter.CommonBaseAdapter;
import com.belvirex.qiaoanzhilian.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MessageSystemListAdapter  extends CommonBaseAdapter<SystemMessageListResponse.DataBean.RowsBean> {

    /**
     * Only setData assigns this field; the list given to the constructor goes to the base class
     * and is not stored here.
     */
    public List<SystemMessageListResponse.DataBean.RowsBean> mList;
    /**
     * Read only when the last row is bound; it controls whether the footer offers more messages.
     */
    private boolean hasNext = false;
    public MessageSystemListAdapter(Context context, List<SystemMessageListResponse.DataBean.RowsBean> list) {
        super(context,list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message_system_list;
    }


    private String getDesContent(SystemMessageListResponse.DataBean.RowsBean item) {
        return item.getTitle();
    }

    /**
     * Only one listener is kept; while it is null, row taps and footer taps do nothing.
     */
    private  onItemClick listener;

    public void setOnItemClick(onItemClick listener){
        this.listener = listener;
    }

    /**
     * Picks the icon for share-type rows by status. Status "1" gets the selected icon on the theme
     * color; "2" gets the reject icon and "5" the quit icon; "0", "3" and "4" get the share icon.
     * Every status except "1" uses the grey background. Any other status leaves both views as they
     * were, and a null status throws from the string switch.
     */
    private void initShareHead(SystemMessageListResponse.DataBean.RowsBean item, ImageView iv_state, RoundedImageView ivHead) {
        switch (item.getStatus()) {
            case "0": {
                Glide.with(iv_state).load(R.drawable.icon_share_msg).into(iv_state);
                ivHead.setBackgroundColor(mContext.getResources().getColor(R.color.C_F6_F6_F6));
                break;
            }
            case "1": {
                Glide.with(iv_state).load(R.drawable.ic_select_small).into(iv_state);
                ivHead.setBackgroundColor(mContext.getResources().getColor(R.color.theme_color1));
                break;
            }
            case "2": {
                Glide.with(iv_state).load(R.drawable.icon_share_msg_reject).into(iv_state);
                ivHead.setBackgroundColor(mContext.getResources().getColor(R.color.C_F6_F6_F6));
                break;
            }
            case "3": {
                Glide.with(iv_state).load(R.drawable.icon_share_msg).into(iv_state);
                ivHead.setBackgroundColor(mContext.getResources().getColor(R.color.C_F6_F6_F6));
                break;
            }
            case "4": {
                Glide.with(iv_state).load(R.drawable.icon_share_msg).into(iv_state);
                ivHead.setBackgroundColor(mContext.getResources().getColor(R.color.C_F6_F6_F6));
                break;
            }
            case "5": {
                Glide.with(iv_state).load(R.drawable.icon_share_msg_quit).into(iv_state);
                ivHead.setBackgroundColor(mContext.getResources().getColor(R.color.C_F6_F6_F6));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void dataBinding(BaseViewHolder holder, int position,  SystemMessageListResponse.DataBean.RowsBean item) {
        TextView tx_name = holder.getView(R.id.tx_name);
        TextView tv_camera_name = holder.getView(R.id.tv_item_camera_name);
        RoundedImageView iv_head =  holder.getView(R.id.iv_head);
        View tv_unread = holder.getView(R.id.view_unread);
        LinearLayout ll_date_layout = holder.getView(R.id.ll_date);
        LinearLayout ll_not_more_layout = holder.getView(R.id.ll_not_more);
        View rl_item_layout = holder.getView(R.id.rl_msg_view);
        TextView tv_date_flag = holder.getView(R.id.tv_date_day);
        TextView tv_not_more = holder.getView(R.id.tv_not_more);
        View tv_more_red = holder.getView(R.id.view_more_red);

        if(position == 0){
            ll_date_layout.setVisibility(View.VISIBLE);
            try {
                // Characters 0–3 of the date string become the year, 4–5 the month and 6–7 the
                // day, each followed by 年, 月 or 日. A string shorter than 8 characters throws; the
                // error is only logged and the header keeps its old text.
                tv_date_flag.setText(item.getCreate_date().substring(0, 4) + "年"+item.getCreate_date().substring(4,6)+"月"+item.getCreate_date().substring(6,8)+"日");
            } catch (Exception e) {
                LogUtil.e("transform data error is "+e+" : origin data is "+item.getCreate_date());
            }
        }else if(position>0){
            // Rows that share the previous row's creation date hide the header, so each date group
            // shows a single header.
            if(!item.getCreate_date().equals(mList.get(position-1).getCreate_date())){
                ll_date_layout.setVisibility(View.VISIBLE);
                try {
                    tv_date_flag.setText(item.getCreate_date().substring(0, 4) + "年"+item.getCreate_date().substring(4,6)+"月"+item.getCreate_date().substring(6,8)+"日");
                } catch (Exception e) {
                    LogUtil.e("transform data error is "+e+" : origin data is "+item.getCreate_date());
                }
            }else{
                ll_date_layout.setVisibility(View.GONE);
            }
        }
        // Only the last row in mList shows the footer.
        if(position == mList.size()-1){
            ll_not_more_layout.setVisibility(View.VISIBLE);
            // When more data exists, the footer reads as a load-more link in the theme color with
            // a red dot. Tapping it reports this row with isNext true.
            if(this.hasNext){
                tv_not_more.setText("查看更多消息");
                tv_not_more.setTextColor(mContext.getResources().getColor(R.color.mainThemeColor));
                tv_more_red.setVisibility(View.VISIBLE);
                ll_not_more_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null){
                            listener.onItemCLick(position,item,true);
                        }
                    }
                });
            }else{
                tv_not_more.setText("仅展示半年内的系统通知，没有更多数据了");
                tv_more_red.setVisibility(View.GONE);
                tv_not_more.setTextColor(mContext.getResources().getColor(R.color.C_99_99_99));
                // The empty listener replaces any load-more handler set earlier on this view, so
                // the "no more data" footer does nothing when tapped.
                ll_not_more_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }else{
            // Rows other than the last hide the footer and replace its click handler with one that
            // does nothing.
            ll_not_more_layout.setVisibility(View.GONE);
            ll_not_more_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        tx_name.setText(getDesContent(item));
        try {
            // Shows the part after the first space. For "X 12:30:00" that is "12:30:00". If there
            // is no space, or the value is null, the catch shows the raw value instead.
            tv_camera_name.setText(item.getCreate_time().split(" ")[1]);
        } catch (Exception e) {
            tv_camera_name.setText(item.getCreate_time());
        }

        // The unread dot shows only when read_flag equals "0"; any other value, including null,
        // hides it.
        tv_unread.setVisibility("0".equals(item.getRead_flag()) ? View.VISIBLE : View.GONE);

        rl_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemCLick(position,item,false);
                }
            }
        });
        ImageView iv_state = (ImageView) holder.getView(R.id.iv_state);
        LogUtil.i("status is : " + item.getStatus());

        // The expiry tag is hidden first and shown again only for type "6", so a row never keeps
        // the tag from an earlier bind.
        View mTvOut = holder.getView(R.id.tv_expire_tag);
        mTvOut.setVisibility(View.GONE);

        // Types "1" to "3" defer to status. Type "4" uses its own icon and a fixed background
        // color. Types "5" and "6" share one icon on white, and "6" also shows the expiry tag. An
        // unknown type changes neither view.
        switch (item.getType()) {
            case "1":
            case "2":
            case "3": {
                initShareHead(item, iv_state, iv_head);
                break;
            }
            case "4": {
                Glide.with(iv_state).load(R.mipmap.ic_koukuan_soon).into(iv_state);
                iv_head.setBackgroundColor(Color.parseColor("#1AFAB027"));
                break;
            }
            case "5": {
                Glide.with(iv_state).load(R.mipmap.ic_quan_arrar).into(iv_state);
                iv_head.setBackgroundColor(Color.parseColor("#FFFFFF"));
                break;
            }
            case "6": {
                mTvOut.setVisibility(View.VISIBLE);
                Glide.with(iv_state).load(R.mipmap.ic_quan_arrar).into(iv_state);
                iv_head.setBackgroundColor(Color.parseColor("#FFFFFF"));
                break;
            }
            default:
                break;
        }
    }
    public boolean isHasNext() {
        return hasNext;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row. Changes the
     * caller makes to that list later show up at the next bind.
     */
    public void setData(List<SystemMessageListResponse.DataBean.RowsBean> data) {
        mList = data;
        notifyDataSetChanged();
    }



    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }


    /**
     * isNext is true for a tap on the load-more footer and false for a tap on a row.
     */
    public interface onItemClick{
        void onItemCLick(int position, SystemMessageListResponse.DataBean.RowsBean item, Boolean isNext);
    }
}
