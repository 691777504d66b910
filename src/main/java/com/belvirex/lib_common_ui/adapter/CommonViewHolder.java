package com.belvirex.lib_common_ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder for rows whose views are reached through their data binding.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    public CommonViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
