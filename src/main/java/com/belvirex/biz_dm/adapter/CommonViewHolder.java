/*
 * Adds nothing to the abstract RecyclerView.ViewHolder; it only makes it constructible with a root
 * view.
 */
package com.belvirex.biz_dm.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 只持有条目根视图的 ViewHolder（条目的视图由 data binding 或调用方自己找）
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    public CommonViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
