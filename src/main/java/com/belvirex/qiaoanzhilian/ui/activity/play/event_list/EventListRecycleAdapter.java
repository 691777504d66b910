/*
 * RecyclerView adapter over a private copy of EventListInfo rows, inflating a title or video
 * layout by each row's type. It remembers one playing VideoContent and an ended flag, and each
 * bind compares rows to it by reference to select and fade them. Tapping a video row fires the
 * listener's three item callbacks, then setPosition marks it playing and reports its index for
 * scrolling.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.event_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡回放的事件列表：整点标题占满一行（类型 0），事件录像一行四个（类型 1）。点击事件开始播放它，
 * 正在播放的一条高亮，播完后变暗（setPosition）
 */
public class EventListRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every method has an empty default body, so a listener overrides only what it needs.
     */
    public interface OnItemClickListener {
        default void onItemClick(View view, int position) {
        }

        /** startTime、endTime 为相对当天零点的秒 */
        default void onItemClick(View itemView, int position, long startTime, long endTime, EventListInfo.VideoContent videoContent) {
        }

        default void onIsSelect() {
        }

        /** 正在播放的一条换到了 startViewPosition，页面可把它滚到可见 */
        default void onUpEventListPostionClick(int startViewPosition, long startTime, long end) {
        }
    }

    private final Context mContext;
    private final List<EventListInfo> mList = new ArrayList<>();
    private OnItemClickListener mListener;
    private EventListInfo.VideoContent mPlaying;
    private boolean mPlayEnded;

    public EventListRecycleAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setData(List<EventListInfo> list) {
        // Copies the given rows so later edits to the caller's list do not reach the adapter; a
        // null list just empties it.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        mList.clear();
        // Also drops the playing mark, which setData leaves in place.
        mPlaying = null;
        notifyDataSetChanged();
    }

    /**
     * 某一行的事件录像，标题行为 null
     */
    public AlarmRecordTimeBean getData(int position) {
        EventListInfo info = mList.get(position);
        return info.getVideoContent() == null ? null : info.getVideoContent().getRecord();
    }

    /**
     * 标出正在播放的一条，ended 为 true 表示已播完
     */
    public void setPosition(EventListInfo.VideoContent videoContent, boolean ended) {
        mPlaying = videoContent;
        mPlayEnded = ended;
        // Redraws all rows before reporting, since the old and new playing rows can be anywhere in
        // the list.
        notifyDataSetChanged();
        if (videoContent == null || mListener == null) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            // Matched by reference, so the content must be the same object held in the list; an
            // equal copy or a row absent from the list sends no callback.
            if (mList.get(i).getVideoContent() == videoContent) {
                mListener.onUpEventListPostionClick(i, videoContent.getStartTime(), videoContent.getEndTime());
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == EventListInfo.TYPE_TITLE ? R.layout.item_event_list_title : R.layout.item_event_list_video;
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EventListInfo info = mList.get(position);
        if (info.getType() == EventListInfo.TYPE_TITLE) {
            ((TextView) holder.itemView.findViewById(R.id.tv_event_list_title)).setText(info.getTitle());
            return;
        }
        EventListInfo.VideoContent content = info.getVideoContent();
        TextView time = holder.itemView.findViewById(R.id.tv_event_list_time);
        time.setText(TimeUtil.formatTimeHHmmss(content.getStartTime()));
        boolean playing = content == mPlaying;
        holder.itemView.setSelected(playing);
        // Only the playing row that has finished is faded to 0.6; every other row gets full alpha
        // back, undoing an earlier fade on a recycled view.
        holder.itemView.setAlpha(playing && mPlayEnded ? 0.6f : 1f);
        holder.itemView.setOnClickListener(v -> {
            // Reads the position at click time, since the bound position may be stale after
            // changes; NO_POSITION means the row is being removed.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION || mListener == null) {
                return;
            }
            mListener.onItemClick(v, pos);
            mListener.onItemClick(v, pos, content.getStartTime(), content.getEndTime(), content);
            mListener.onIsSelect();
            // Runs after the callbacks, with ended false, so the tapped row is highlighted as
            // playing, not faded.
            setPosition(content, false);
        });
    }
}
