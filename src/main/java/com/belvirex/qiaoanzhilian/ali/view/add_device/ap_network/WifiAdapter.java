/*
 * RecyclerView adapter that shows a list of Wi-Fi names, one TextView per row. The row whose name
 * equals the value given to setWifiName is marked selected and tinted with an app-specific colour,
 * and a click on any row passes its position to the registered listener.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.common.CommonManager;
import com.belvirex.qiaoanzhilian.R;

import java.util.List;

public class WifiAdapter extends RecyclerView.Adapter<WifiAdapter.MyHolder> {
    private final String TAG = "WifiAdapter";

    /**
     * Held by reference, not copied, so it must be non-null and the caller's later changes show
     * once the list is notified.
     */
    private List<String> list;//定义的数据源
    private Context mContext;//定义的上下文

    public WifiAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

/*
     * onCreateViewHolder()用于给独有的Item布局
     * */
    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_ap_list_item, parent, false);
        return new MyHolder(view);
    }
    /**
     * Name of the row to highlight; null or empty means no row is highlighted.
     */
    private String mWifiName;
    /*
     * 数据填充 onBindViewHolder()
     * */
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, @SuppressLint("RecyclerView") final int position) {
        final String wifiName = list.get(position);
        holder.text.setText(wifiName);
        // Each bind first resets the selected state and the white background, because holders are
        // recycled; without this a reused row would keep an earlier highlight.
        holder.text.setSelected(false);
        holder.text.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // Example: with names "A" and "B" and mWifiName "B", only the second row becomes selected
        // and tinted.
        if(!TextUtils.isEmpty(mWifiName) && wifiName.equals(mWifiName)){
            holder.text.setSelected(true);
            // Without a context the matching row stays selected but keeps the white background.
            if(mContext != null){
                if(CommonManager.isDuoDuoJianKong(mContext.getPackageName())){
                    holder.text.setBackgroundColor(Color.parseColor("#FFF3EC"));
                }else if(CommonManager.isLenovoApp()){
                    holder.text.setBackgroundColor(Color.parseColor("#FDFBF5"));
                }else{
                    holder.text.setBackgroundColor(Color.parseColor("#F2FAFF"));
                }
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the row is bound, so the listener gets that index
                // even if the list changes before the next bind.
                if (onItemClickListener != null) {
                    onItemClickListener.setOnItemClick(position);
                }
            }
        });
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void setOnItemClick(int position);
    }

    /**
     * Only stores the name; rows already on screen keep their old highlight until they are bound
     * again.
     */
    public void setWifiName(String wifiName) {
        mWifiName = wifiName;
    }
}
