/*
 * Shows a bottom sheet of the given faces in a four-column grid. Each cell loads a picture with
 * Glide, shows a name, and is marked when the face's isSelected flag is set. A tap dismisses the
 * sheet and then hands the tapped face to the listener; the cancel text and a touch outside only
 * dismiss it. A null face list is treated as empty, which gives an empty grid.
 */
package com.belvirex.qiaoanzhilian.ui.activity.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvirex.qiaoanzhilian.R;
import com.raldatro.lib_common_data.bean.MultiFaceInfo;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 多人脸底部弹窗: every face the alarm picture holds (known ones with their name, unknown ones
 * unnamed), the one shown now marked. A tap hands the face back and closes the sheet.
 */
public class FaceMoreBottomDialog extends Dialog {

    public interface OnFaceSelectListener {
        void onSelect(MultiFaceInfo multiFaceInfo);
    }

    private final NewDeviceInfo mDeviceInfo;
    private final List<MultiFaceInfo> mFaces;
    private final OnFaceSelectListener mListener;

    public FaceMoreBottomDialog(@NonNull Context context, NewDeviceInfo deviceInfo, List<MultiFaceInfo> faces, OnFaceSelectListener listener) {
        super(context, R.style.DialogTheme);
        mDeviceInfo = deviceInfo;
        mFaces = faces == null ? new ArrayList<>() : faces;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_face_more_bottom);
        // Gravity and size are set after setContentView, so the window sits at the screen bottom,
        // full width and as tall as its content.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        RecyclerView rv = findViewById(R.id.face_more_rv);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv.setAdapter(new FaceAdapter());
        findViewById(R.id.face_more_cancel_tv).setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(true);
    }

    private class FaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_face_more, parent, false);
            // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract; the views
            // are looked up again on each bind instead of being held.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MultiFaceInfo face = mFaces.get(position);
            ImageView iv = holder.itemView.findViewById(R.id.item_face_more_iv);
            TextView name = holder.itemView.findViewById(R.id.item_face_more_name);
            // A known face (unknown == 0) shows its registered picture and name.
            boolean known = face.getUnknown() == 0;
            // A known face prefers its registered picture and falls back to the captured face file
            // when that URL is empty; an unknown face always uses the file. The placeholder shows
            // while loading and on failure.
            String url = known && !TextUtils.isEmpty(face.getKnown_face_url()) ? face.getKnown_face_url() : face.getFace_file_url();
            Glide.with(iv).load(url)
                    .placeholder(R.drawable.home_face_placeholder)
                    .error(R.drawable.home_face_placeholder)
                    .into(iv);
            // The same rule picks the name: a known face with an empty name reads as unknown, just
            // like an unknown face.
            name.setText(known && !TextUtils.isEmpty(face.getFace_name()) ? face.getFace_name() : getContext().getString(R.string.face_msg_unknow));
            // Selected state is set on every bind, since a recycled view keeps the state of the
            // previous face.
            holder.itemView.setSelected(face.isSelected());
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                // A negative position means NO_POSITION: the holder is no longer bound to a row,
                // so the tap is ignored.
                if (pos < 0) {
                    return;
                }
                // Dismiss comes before the callback, so the sheet closes whatever the listener
                // does.
                dismiss();
                if (mListener != null) {
                    mListener.onSelect(mFaces.get(pos));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mFaces.size();
        }
    }
}
