/*
 * Picks one of two card layouts for each banner entry from BannerBean.type and turns taps into the
 * action numbers that go to a single listener. The survey card's two choice buttons are drawn
 * selected from positiveSelect and negativeSelect. These are seeded from the message's
 * event_accurate and changed through the setters. The setters only assign the flags, so a change
 * shows only when the card is bound again.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.qiaoanzhilian.R;
import com.raldatro.lib_common_data.bean.MessageData;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.Objects;

/**
 * 消息详情页的轮播卡片: "0" 是开通云存/智能服务的推荐卡，"1" 是识别结果满意度调查卡。
 * 点击回调的 position 是动作: 0 满意, 1 不满意, 2 反馈, 3 去开通。
 */
public class CustomBannerAdapter extends BannerAdapter<CustomBannerAdapter.BannerBean, RecyclerView.ViewHolder> {

    /**
     * Any type other than "0", including a null bean or null type, is treated as a survey card.
     */
    private static final int TYPE_OPEN = 0;
    private static final int TYPE_SURVEY = 1;

    private final onBannerClickListener listener;
    private boolean positiveSelect;
    private boolean negativeSelect;

    public CustomBannerAdapter(List<BannerBean> datas, onBannerClickListener listener, MessageData messageData) {
        super(datas);
        this.listener = listener;
        // 已经评价过的事件打开时就显示它的选择
        if (messageData != null) {
            // Any other event_accurate value, including null, leaves both buttons unselected.
            positiveSelect = "1".equals(messageData.getEvent_accurate());
            negativeSelect = "0".equals(messageData.getEvent_accurate());
        }
    }

    public void setPositiveSelect(boolean positiveSelect) {
        this.positiveSelect = positiveSelect;
    }

    public void setNegativeSelect(boolean negativeSelect) {
        this.negativeSelect = negativeSelect;
    }

    @Override
    public int getItemViewType(int position) {
        BannerBean bean = getRealData(position);
        return bean != null && "0".equals(bean.type) ? TYPE_OPEN : TYPE_SURVEY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_OPEN ? R.layout.item_message_banner_open : R.layout.item_message_banner_survey;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerBean data, int position, int size) {
        View itemView = holder.itemView;
        // Uses the same test as getItemViewType, so the views looked up here exist in the layout
        // inflated for this holder.
        if (data != null && "0".equals(data.type)) {
            itemView.findViewById(R.id.tv_banner_open).setOnClickListener(v -> click(3));
            return;
        }
        TextView satisfied = itemView.findViewById(R.id.tv_banner_satisfied);
        TextView dissatisfied = itemView.findViewById(R.id.tv_banner_dissatisfied);
        // Set again on every bind because RecyclerView reuses holders, and a recycled card would
        // otherwise keep an old selection.
        satisfied.setSelected(positiveSelect);
        dissatisfied.setSelected(negativeSelect);
        satisfied.setOnClickListener(v -> click(0));
        dissatisfied.setOnClickListener(v -> click(1));
        itemView.findViewById(R.id.tv_banner_feedback).setOnClickListener(v -> click(2));
    }

    private void click(int action) {
        // With no listener, taps are ignored.
        if (listener != null) {
            listener.onClick(action);
        }
    }

    /**
     * Holds no view references; each bind looks its views up by id.
     */
    static class Holder extends RecyclerView.ViewHolder {
        Holder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface onBannerClickListener {
        void onClick(int position);
    }

    /** 一张卡片，按 type 比较（页面用新建的 BannerBean 来查找和移除）。 */
    public static class BannerBean {
        public String type;

        public BannerBean(String type) {
            this.type = type;
        }

        /**
         * Compares by type only, so new BannerBean("1") matches the survey card already in the
         * list; two beans with null type are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BannerBean)) return false;
            return Objects.equals(type, ((BannerBean) o).type);
        }

        @Override
        public int hashCode() {
            // Hashes the same field equals compares, so equal beans land in the same hash bucket.
            return Objects.hashCode(type);
        }
    }
}
